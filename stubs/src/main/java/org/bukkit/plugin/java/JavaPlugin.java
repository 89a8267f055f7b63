//stands in for the game server's base class of a plug-in
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin
{
	private PluginDescriptionFile description;
	private File dataFolder;
	private Server server;
	private YamlConfiguration config;

	public void init(PluginDescriptionFile description, File dataFolder, Server server)
	{
		this.description = description;
		this.dataFolder = dataFolder;
		this.server = server;
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public Logger getLogger()
	{
		// Bukkit's plug-in logger also puts the name in brackets before each message.
		return Logger.getLogger(description.getName());
	}

	public Server getServer()
	{
		return server;
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	public YamlConfiguration getConfig()
	{
		if(config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig()
	{
		// Unlike Bukkit, no defaults from the jar's config.yml are applied.
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
