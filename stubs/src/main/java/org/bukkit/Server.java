//stands in for the game server: loads the plug-in that plugin.yml names and runs console lines
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	public final JavaPlugin plugin;
	private final PluginManager manager = new PluginManager();
	private final World world = new World("world");

	public Server(File pluginsFolder) throws Exception
	{
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(pluginsFolder, description.getName()), this);
		manager.enablePlugin(plugin);
	}

	public static void main(String[] args) throws Exception
	{
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%n");
		Server server = new Server(new File("plugins"));
		CommandSender console = new CommandSender()
		{
			public void sendMessage(String message)
			{
				System.out.println(message);
			}

			public boolean hasPermission(String permission)
			{
				return true;
			}

			public String getName()
			{
				return "CONSOLE";
			}
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !(line = line.trim()).equals("stop");)
			if(!line.isEmpty())
				server.dispatchCommand(console, line);
		server.manager.disablePlugin(server.plugin);
	}

	public PluginManager getPluginManager()
	{
		return manager;
	}

	public void dispatchCommand(CommandSender sender, String line) throws Exception
	{
		String[] words = line.split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		try
		{
			// Bukkit would first test the command's plugin.yml permission; this stub calls
			// onCommand with no such check.
			if(plugin.getDescription().getCommands().containsKey(words[0]))
			{
				// On false this sends only "/" and the label, where Bukkit sends the command's
				// usage text from plugin.yml, if any.
				if(!plugin.onCommand(sender, new Command(words[0]), words[0], args))
					sender.sendMessage("/" + words[0]);
			}
			else if(words[0].equals("summon"))
				manager.callEvent(new CreatureSpawnEvent(new Entity(world), EntityType.valueOf(args[0].toUpperCase()),
						new Location(world, Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]))));
			else
				sender.sendMessage("Unknown command: " + words[0]);
		}
		catch(IllegalArgumentException | IndexOutOfBoundsException e)
		{
			sender.sendMessage("Can't run '" + line + "': " + e);
		}
	}
}
