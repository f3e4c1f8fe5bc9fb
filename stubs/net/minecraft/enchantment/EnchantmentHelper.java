// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper
{
	/** The level of that enchantment id on the stack; 0 when it carries none or there is no stack. */
	public static int func_77506_a(int id, ItemStack stack)
	{
		if (stack == null)
		{
			return 0;
		}
		Integer level = stack.enchantments.get(id);
		return level == null ? 0 : level;
	}
}
