/*
 * Loads config.yml from the plugin data folder and fills in each default path from BoolConfig and
 * StringConfig that has no value. It then saves, always for a new file and otherwise only when
 * updateSec added something and set shouldUpdate.
 */
package de.telneren.bmoblistener.configuration;

import de.telneren.bmoblistener.Main;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class MainConfig
{
	//yml util
	Main plugin;
	File cfgFile;
	YamlConfiguration cfg;

	//update config var
	boolean shouldUpdate = false;

	//yml constructor
	public MainConfig(Main plugin)
	{
		this.plugin = plugin;
		loadConfig();
	}

	//loading config
	public void loadConfig()
	{
		cfgFile = new File(plugin.getDataFolder(), "config.yml");
		// For a file that does not exist yet this yields an empty configuration, so every default
		// gets added below.
		cfg = YamlConfiguration.loadConfiguration(cfgFile);

		if(!cfgFile.exists())
		{
			System.out.println("[bMobListener] Starting config creation...");

			cfg.options().header("bMobListener - Configuration");
			CheckSections();

			try
			{
				cfg.save(cfgFile);
				System.out.println("[bMobListener] Finished config creation!");
			}
			catch(IOException e)
			{	
				System.out.println("[bMobListener] Can't create configfile! See info below:");
				e.printStackTrace();
			}
		}
		else
		{
			CheckSections();
			if(shouldUpdate)
			{
				try
				{
					cfg.save(cfgFile);
					System.out.println("[bMobListener] Finished config editing!");
				}
				catch(IOException e)
				{
					System.out.println("[bMobListener] Can't create configfile! See info below:");
					e.printStackTrace();
				}
			}
		}
	}

	@SuppressWarnings("rawtypes")
	public void createSec(List contents, List paths)
	{
		// contents and paths are parallel lists indexed together, and every value is overwritten.
		for(int i = 0; i < contents.size(); i++)
		{
			cfg.set((String)paths.get(i), contents.get(i));
		}
	}

	@SuppressWarnings("rawtypes")
	public void updateSec(List contents, List paths)
	{
		for(int i = 0; i < contents.size(); i++)
		{
			//only fill in missing entries, keep existing values
			if(cfg.get((String)paths.get(i)) == null)
			{
				cfg.set((String)paths.get(i), contents.get(i));
				// A user-set false for a creature stays as it is, while a deleted LogStyle key is
				// restored and triggers a save.
				shouldUpdate = true;
			}
		}
	}

	public void CheckSections()
	{
		//bool
		updateSec(BoolConfig.Content, BoolConfig.Path);
		//string
		updateSec(StringConfig.Content, StringConfig.Path);
	}
}
