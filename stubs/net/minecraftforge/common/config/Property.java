// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package net.minecraftforge.common.config;

public class Property
{
	private final String value;
	private final int defaultValue;

	public Property(String value, int defaultValue)
	{
		this.value = value;
		this.defaultValue = defaultValue;
	}

	public int getInt()
	{
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
