// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge
{
	public static final EventBus EVENT_BUS = new EventBus();
}
