/*
 * Plays the game's part for the mod, and no more: loads SwordEnchantmentsCore as Forge does, then
 * strikes hits with a sword that carries one of its enchantments and prints what each hit did.
 */
import GarveLix.SwordEnchantmentsCore;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.lang.reflect.Field;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SwordFight
{
	/**
	 * Printed by quit after the problem it names.
	 */
	private static final String USAGE = "usage: java -cp target/classes SwordFight CONFIG_DIR ENCHANTMENT LEVEL [HITS]";

	public static void main(String[] args) throws Exception
	{
		if (args.length < 3 || args.length > 4)
		{
			quit("wrong number of arguments");
		}
		// Java cannot see that quit ends the program, so level and hits need starting values to be
		// assigned on every path.
		int level = 0;
		int hits = 1;
		try
		{
			level = Integer.parseInt(args[2]);
			hits = args.length > 3 ? Integer.parseInt(args[3]) : 1;
		}
		catch (NumberFormatException e)
		{
			quit("LEVEL and HITS are whole numbers");
		}
		File dir = new File(args[0]);
		// Creates the config folder first, because a file cannot be written into a folder that
		// does not exist.
		dir.mkdirs();
		SwordEnchantmentsCore core = new SwordEnchantmentsCore();
		// Same order as the game and the test: preInit with the config file, then load.
		core.preInit(new FMLPreInitializationEvent(new File(dir, "SwordEnchantments.cfg")));
		core.load(new FMLInitializationEvent());

		Enchantment chosen = null;
		// Prints every public Enchantment field and picks the one whose field name equals
		// ENCHANTMENT. The argument is therefore a field name such as ExtendedSharpness, not the
		// display name Sharpness+.
		for (Field field : SwordEnchantmentsCore.class.getFields())
		{
			if (field.getType() == Enchantment.class)
			{
				Enchantment enchantment = (Enchantment)field.get(null);
				System.out.println(field.getName() + ": id " + enchantment.field_77352_x + ", name " + enchantment.getName() + ", max level " + enchantment.func_77325_b());
				if (field.getName().equals(args[1]))
				{
					chosen = enchantment;
				}
			}
		}
		if (chosen == null)
		{
			quit("no enchantment " + args[1]);
		}

		for (int hit = 1; hit <= hits; hit++)
		{
			// Fresh fighters for each hit, so no wear, health or effect carries over. Both hold
			// the enchanted sword, so a handler that reads the target's sword, such as Counter,
			// can also fire.
			EntityLivingBase attacker = new EntityLivingBase(20);
			EntityLivingBase target = new EntityLivingBase(20);
			target.x = 2;
			attacker.held = new ItemStack().addEnchantment(chosen.field_77352_x, level);
			attacker.held.func_77964_b(10);
			target.held = new ItemStack().addEnchantment(chosen.field_77352_x, level);
			target.held.func_77964_b(10);
			// Base 6 plus the enchantment's bonus: Sharpness+ at level 4 adds 5, giving 11.
			float damage = 6 + chosen.func_152376_a(level, EnumCreatureAttribute.UNDEFINED);
			float before = target.func_110143_aJ();
			LivingHurtEvent event = new LivingHurtEvent(target, new DamageSource(attacker), damage);
			// Handlers may change event.ammount, so the health change below reads the amount after
			// posting. A canceled hit leaves the target's health as it was.
			boolean canceled = MinecraftForge.EVENT_BUS.post(event);
			if (!canceled)
			{
				target.func_70606_j(target.func_110143_aJ() - event.ammount);
			}
			String effects = "";
			for (PotionEffect effect : target.effects.values())
			{
				effects += " potion " + effect.id + " for " + effect.duration + " ticks amplifier " + effect.amplifier + ";";
			}
			System.out.println("hit " + hit + ": damage " + damage + ", target health " + before + " -> " + target.func_110143_aJ() + ", attacker health " + attacker.func_110143_aJ() + ", wear attacker " + attacker.held.func_77960_j() + " target " + target.held.func_77960_j() + ", effects:" + (effects.isEmpty() ? " none" : effects) + (canceled ? ", canceled" : ""));
		}
	}

	private static void quit(String problem)
	{
		System.err.println(problem + "; " + USAGE);
		System.exit(2);
	}
}
