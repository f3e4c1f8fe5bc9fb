// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package net.minecraft.enchantment;

import net.minecraft.entity.EnumCreatureAttribute;

/** The methods that return fixed values are the hooks that the game calls and an enchantment overrides. */
public class Enchantment
{
	public final int field_77352_x;
	public final int weight;
	private String name;

	public Enchantment(int id, int weight, EnumEnchantmentType type)
	{
		this.field_77352_x = id;
		this.weight = weight;
	}

	public Enchantment func_77322_b(String name)
	{
		this.name = name;
		return this;
	}

	public String getName()
	{
		return name;
	}

	public boolean isAllowedOnBooks()
	{
		return true;
	}

	/** The max level. */
	public int func_77325_b()
	{
		return 1;
	}

	/** The least enchantability that gives this level. */
	public int func_77321_a(int level)
	{
		return 1 + level * 10;
	}

	/** The most enchantability that gives this level. */
	public int func_77317_b(int level)
	{
		return func_77321_a(level) + 5;
	}

	/** The damage that this level adds to a hit on a target of that kind. */
	public float func_152376_a(int level, EnumCreatureAttribute target)
	{
		return 0;
	}
}
