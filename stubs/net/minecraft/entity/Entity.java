// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package net.minecraft.entity;

public class Entity
{
	public double x;
	public double y;
	public double z;

	/** The distance to the other entity. */
	public float func_70032_d(Entity other)
	{
		double dx = x - other.x;
		double dy = y - other.y;
		double dz = z - other.z;
		return (float)Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
