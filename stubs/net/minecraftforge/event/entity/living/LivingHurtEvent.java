// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingHurtEvent extends Event
{
	public final EntityLivingBase entityLiving;
	public final DamageSource source;
	public float ammount;

	public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float ammount)
	{
		this.entityLiving = entity;
		this.source = source;
		this.ammount = ammount;
	}
}
