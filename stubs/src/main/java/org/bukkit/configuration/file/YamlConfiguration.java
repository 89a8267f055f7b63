//stands in for the game server's yaml configuration: dotted paths name nested sections
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{
	private Map<String, Object> root = new LinkedHashMap<String, Object>();
	private String header;

	public class Options
	{
		public Options header(String text)
		{
			header = text;
			return this;
		}
	}

	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration cfg = new YamlConfiguration();
		if(file.exists())
		{
			try
			{
				String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
				if(text.startsWith("# "))
					cfg.header = text.split("\n", 2)[0].substring(2);
				// A malformed file throws from here, while Bukkit logs the error and returns an
				// empty configuration.
				Map<String, Object> map = new Yaml().load(text);
				if(map != null)
					cfg.root = map;
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		}
		return cfg;
	}

	public Options options()
	{
		return new Options();
	}

	public void save(File file) throws IOException
	{
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))
		{
			if(header != null)
				out.write("# " + header + "\n");
			new Yaml(options).dump(root, out);
		}
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value)
	{
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for(int i = 0; i < keys.length - 1; i++)
		{
			Object child = section.get(keys[i]);
			if(!(child instanceof Map))
				section.put(keys[i], child = new LinkedHashMap<String, Object>());
			section = (Map<String, Object>) child;
		}
		// A null value is stored as a null entry here, whereas Bukkit removes the key.
		section.put(keys[keys.length - 1], value);
	}

	public Object get(String path)
	{
		Object value = root;
		for(String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}
}
