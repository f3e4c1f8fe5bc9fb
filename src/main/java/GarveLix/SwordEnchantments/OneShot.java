/*
 * Defines a single-level weapon enchantment that rarely kills outright. When a living attacker's
 * held stack carries it, one roll in 500 sets the target's health to zero directly, ignoring armor
 * and the event's damage.
 */
package GarveLix.SwordEnchantments;

import GarveLix.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class OneShot extends Enchantment
{
	public OneShot(int id, int weight)
	{
		super(id, weight, EnumEnchantmentType.weapon);
	}

	public boolean isAllowedOnBooks()
	{
		return true;
	}

	public int func_77325_b()
	{
		return 1;
	}

	public int func_77317_b(int level)
	{
		return 60;
	}

	public int func_77321_a(int level)
	{
		return 10;
	}

	@SubscribeEvent
	public void onHurtEvent(LivingHurtEvent event)
	{
		EntityLivingBase target = event.entityLiving;
		DamageSource source = event.source;
		ItemStack holding = null;
		Random random = new Random();
		EntityLivingBase attacker = null;

		if (target != null && source.func_76346_g() instanceof EntityLivingBase)
		{
			attacker = (EntityLivingBase)source.func_76346_g();
			if (attacker != null)
			{
				holding = attacker.func_70694_bm();
			}
		}
		if (holding != null)
		{
			int OneShotLevel = EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.OneShot.field_77352_x, holding);
			// nextInt(500) yields 0 to 499 and equals 16 once in 500, a 0.2% chance per hit; the
			// level only needs to be above zero.
			if (OneShotLevel > 0 && random.nextInt(500) == 16)
			{
				// The event is not cancelled, so it still runs after the health is zeroed.
				target.func_70606_j(0);
			}

		}
	}
}
