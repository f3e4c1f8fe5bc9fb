// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/** Keeps each property as "category.key=value" in a java.util.Properties file. */
public class Configuration
{
	private final File file;
	private final Properties values = new Properties();

	/**
	 * Only stores the file, and reading waits for load(), whereas Forge's Configuration
	 * constructor already loads the file.
	 */
	public Configuration(File file)
	{
		this.file = file;
	}

	public void load()
	{
		if (!file.exists())
		{
			return;
		}
		try (InputStream in = new FileInputStream(file))
		{
			values.load(in);
		}
		catch (IOException e)
		{
			throw new RuntimeException("cannot read " + file, e);
		}
	}

	public Property get(String category, String key, int defaultValue)
	{
		String name = category + "." + key;
		if (!values.containsKey(name))
		{
			values.setProperty(name, String.valueOf(defaultValue));
		}
		return new Property(values.getProperty(name), defaultValue);
	}

	public void save()
	{
		try (OutputStream out = new FileOutputStream(file))
		{
			values.store(out, null);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
