// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
