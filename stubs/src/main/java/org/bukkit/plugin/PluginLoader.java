//stands in for the game server's plug-in loader
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginLoader
{
	public void enablePlugin(JavaPlugin plugin)
	{
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin)
	{
		plugin.onDisable();
	}
}
