/*
 * Plugin entry point: enabling caches the description and logger, registers the spawn listener and
 * builds MainConfig, which writes missing defaults to config.yml. With no arguments, the
 * bmoblistener command shows the version. With reload, it disables and re-enables the plugin,
 * re-reads the config and reports how long that took.
 */
package de.telneren.bmoblistener;

import de.telneren.bmoblistener.configuration.MainConfig;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	public PluginDescriptionFile pdf;
	public Logger log;
	public MainConfig cfg;

	//error vars
	public String ArgNotFound = "Argument not found!";
	public String ManyArgs = "Too much / many arguments!";
	public String NoPerms = "You don't have permission to do that!";

	//entitys var
	public Entitys ent;

	@Override
	public void onEnable()
	{
		// Register must run first, since it sets the log and pdf used on the next line.
		Register();
		log.info("bMobListener Version " + pdf.getVersion() + " Enabled!");
	}
	@Override
	public void onDisable()
	{
		log.info("bMobListener Disabled!");
	}
	public void Register()
	{
		// The listener is given this plugin so it can read getConfig() and write to the logger.
		pdf = this.getDescription();
		log = this.getLogger();
		this.getServer().getPluginManager().registerEvents(new EventListener(this), this);
		//Entitys initialisation as struct
		ent = new Entitys();
		//config creation & editing
		cfg = new MainConfig(this);
	}
	public void msg(CommandSender sender, String message)
	{
		if(sender instanceof Player)
			sender.sendMessage(ChatColor.YELLOW + "[" + ChatColor.GOLD + "bMobListener" + ChatColor.YELLOW + "] " + message);
		else
			sender.sendMessage("[bMobListener] " + message);
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		//main command start
		if(cmd.getName().equalsIgnoreCase("bmoblistener"))
		{
			// The bml permission gates every argument form, and reload also needs
			// bmoblistener.admin.
			if(sender.hasPermission("bmoblistener.bml"))
			{
				if(args.length == 0)
				{
					msg(sender, "bMobListener Version " + pdf.getVersion());
				}
				else if(args.length == 1)
				{
					if(args[0].equalsIgnoreCase("reload"))
					{
						if(sender.hasPermission("bmoblistener.admin"))
						{
							long now = System.currentTimeMillis();

							// Disabling drops this plug-in's listener; enabling runs onEnable again,
							// which registers a new one and rebuilds the config objects.
							getServer().getPluginManager().disablePlugin(this);
							getServer().getPluginManager().enablePlugin(this);
							// getConfig(), which the listener reads, is cached by JavaPlugin, so
							// reloading it picks up the values MainConfig just wrote to
							// config.yml.
							this.reloadConfig();

							long traw = System.currentTimeMillis() - now;
							// Converts milliseconds to seconds: 250 ms prints as 0.25 seconds.
							msg(sender, "bMobListener reloaded in " + traw/1000.0 + " seconds!");
							log.info("bMobListener reloaded by " + sender.getName() + " in " + traw/1000.0 + " seconds!");
						}
						else
							msg(sender, NoPerms);
					}
					else
						msg(sender, ArgNotFound);
				}
				else
					msg(sender, ManyArgs);
			}
			else
				msg(sender, NoPerms);
			// Returns true for every bmoblistener call so Bukkit prints no usage text, and false
			// for any other command.
			return true;
		}
		return false;
	}
}
