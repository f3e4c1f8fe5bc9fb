// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
	private final Entity entity;

	/** A source dealt by that entity, or by none when it is null. */
	public DamageSource(Entity entity)
	{
		this.entity = entity;
	}

	public Entity func_76346_g()
	{
		return entity;
	}
}
