/*
 * Defines a weapon enchantment, up to level 3, that weakens whatever its holder hits. When a
 * living attacker's held stack carries it, a level-dependent roll gives the target a long weakness
 * effect.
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
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class Intimidation extends Enchantment
{
	public Intimidation(int id, int weight)
	{
		super(id, weight, EnumEnchantmentType.weapon);
	}

	public boolean isAllowedOnBooks()
	{
		return true;
	}

	public int func_77325_b()
	{
		return 3;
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
		if(holding!=null)
		{
			int IntimidationLevel = EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.Intimidation.field_77352_x, holding);
			// Level 1 has a 1-in-10 chance with amplifier 1. Level 2 has 1 in 5 and level 3 has 1
			// in 2, both with amplifier 2, so level 3 differs from level 2 only in how often it
			// fires.
			if(IntimidationLevel==1&&random.nextInt(10)==1)
			{
				// 10000 ticks is 500 seconds at 20 ticks per second. Amplifiers count from 0, so 1
				// is the effect's second tier.
				target.func_70690_d(new PotionEffect(Potion.field_76437_t.func_76396_c(), 10000, 1));
			}
			else if(IntimidationLevel==2&&random.nextInt(5)==1)
			{
				target.func_70690_d(new PotionEffect(Potion.field_76437_t.func_76396_c(), 10000, 2));
			}
			else if(IntimidationLevel==3&&random.nextInt(2)==1)
			{
				target.func_70690_d(new PotionEffect(Potion.field_76437_t.func_76396_c(), 10000, 2));
			}
		}
	}

	
}
