/*
 * Logs creature spawns. Each spawn type is looked up in Entitys.creatures, and a message is built
 * from the LogStyle template with the creature, world, coordinates and the block type below. The
 * message goes to the plugin log when that creature's switch in the config is true.
 */
package de.telneren.bmoblistener;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class EventListener implements Listener
{
	Main plugin;
	public String coords;

	public EventListener(Main plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent event)
	{
		//Location of creature
		Location l = event.getLocation();
		//Location of block under creature
		Location l2 = new Location(event.getEntity().getWorld(), l.getX(), l.getY()-1, l.getZ());
		//checking entity
		for(int i = 0; i < Entitys.creatures.size(); i++)
		{
			try
			{
				if(event.getEntityType() == Entitys.creatures.get(i))
				{
					// Each replace works on the previous result, so text inserted earlier is
					// scanned again: a world named a-xb would have its -x replaced by the X
					// coordinate.
					String msg = plugin.getConfig().getString("Settings.LogStyle").
							replace("-c", event.getEntityType().getName()).
							replace("-w", "W: " + l.getWorld().getName()).
							replace("-x", "X: " + l.getX()).
							replace("-y", "Y: " + l.getY()).
							replace("-z", "Z: " + l.getZ()).
							replace("-b", "B: " + l2.getBlock().getType());
					// The key uses the enum constant name, such as Settings.LoggedCreatures.PIG,
					// which matches the paths BoolConfig writes.
					if(plugin.getConfig().getBoolean("Settings.LoggedCreatures." + Entitys.creatures.get(i)))
					{
						coords = " (W: " + l.getWorld().getName() + " X: " + l.getX() + " Y: " + l.getY() + " Z: " + l.getZ() + " B: " + l2.getBlock().getType() + ")";
						plugin.log.info(msg);
						// Stops the loop after the first logged match.
						return;
					}
				}
			}
			catch(Exception e)
			{
				plugin.log.info("There is an illegal entry in a vector: entitys.creatures");
				e.printStackTrace();
			}
		}
	}
}
