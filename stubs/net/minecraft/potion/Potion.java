// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package net.minecraft.potion;

public class Potion
{
	/** Slowness. */
	public static final Potion field_76421_d = new Potion(2);
	/** Weakness. */
	public static final Potion field_76437_t = new Potion(18);

	private final int id;

	private Potion(int id)
	{
		this.id = id;
	}

	public int func_76396_c()
	{
		return id;
	}
}
