// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
	String modid();

	String name();

	String version();

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Instance
	{
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface EventHandler
	{
	}
}
