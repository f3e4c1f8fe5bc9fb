// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

public class ItemStack
{
	private int wear;
	/** The enchantments that the stack carries: id to level. */
	public final Map<Integer, Integer> enchantments = new HashMap<Integer, Integer>();

	public ItemStack addEnchantment(int id, int level)
	{
		enchantments.put(id, level);
		return this;
	}

	/** The wear. */
	public int func_77960_j()
	{
		return wear;
	}

	/** Sets the wear, never below 0. */
	public void func_77964_b(int wear)
	{
		this.wear = Math.max(0, wear);
	}

	/** Whether the stack is worn at all. */
	public boolean func_77951_h()
	{
		return wear > 0;
	}
}
