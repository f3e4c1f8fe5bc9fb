// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private final File configFile;

	public FMLPreInitializationEvent(File configFile)
	{
		this.configFile = configFile;
	}

	public File getSuggestedConfigurationFile()
	{
		return configFile;
	}
}
