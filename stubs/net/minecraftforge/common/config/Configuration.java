// Stand-in for Forge 10.13 (host; not the real mod loader): reads and writes a plain cfg file ("cat {", "B:key=value", "}").
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

	public Configuration(File file)
	{
		this.file = file;
		load();
	}

	public void load()
	{
		if (!file.exists()) return;
		try
		{
			Map<String, Property> cat = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				line = line.trim();
				int eq = line.indexOf('=');
				// Only one-line values are read here; Forge also reads quoted names and list
				// values written between < and >.
				if (line.endsWith("{")) cat = category(line.substring(0, line.length() - 1).trim());
				else if (line.equals("}")) cat = null;
				else if (cat != null && eq > 2 && line.charAt(1) == ':') cat.put(line.substring(2, eq), new Property(line.charAt(0), line.substring(eq + 1)));
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public void save()
	{
		// No property or category comments are written, unlike Forge, which saves them.
		StringBuilder sb = new StringBuilder("# Configuration file\n");
		for (Map.Entry<String, Map<String, Property>> c : categories.entrySet())
		{
			sb.append('\n').append(c.getKey()).append(" {\n");
			for (Map.Entry<String, Property> p : c.getValue().entrySet())
				sb.append("    ").append(p.getValue().type).append(':').append(p.getKey()).append('=').append(p.getValue().value).append('\n');
			sb.append("}\n");
		}
		try
		{
			if (file.getParentFile() != null) file.getParentFile().mkdirs();
			Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return category(category).computeIfAbsent(key, k -> new Property('B', String.valueOf(defaultValue)));
	}

	private Map<String, Property> category(String name)
	{
		return categories.computeIfAbsent(name, k -> new TreeMap<String, Property>());
	}
}
