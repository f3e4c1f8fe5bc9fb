/*
 * Defines a weapon enchantment, up to level 5, with no event handler, that adds a flat damage
 * bonus through the enchantment damage calculation.
 */
package GarveLix.SwordEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EnumCreatureAttribute;

public class ExtendedSharpness extends Enchantment
{
	public ExtendedSharpness(int id, int weight)
	{
		super(id, weight, EnumEnchantmentType.weapon);
	}

	public boolean isAllowedOnBooks()
	{
		return true;
	}

	public int func_77325_b()
	{
		return 5;
	}

	public int func_77317_b(int level)
	{
		return 60;
	}

	public int func_77321_a(int level)
	{
		return 10;
	}
	
	public float func_152376_a(int level, EnumCreatureAttribute target)
	{
		// The bonus ignores the creature type, so level 5 gives 6.25.
		return (level)*1.25F;
	}
}
