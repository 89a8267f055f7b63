//stands in for the game server's creature spawn event
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CreatureSpawnEvent
{
	private final Entity entity;
	private final EntityType type;
	private final Location location;

	/**
	 * Bukkit takes type and location from the entity; here they are separate.
	 */
	public CreatureSpawnEvent(Entity entity, EntityType type, Location location)
	{
		this.entity = entity;
		this.type = type;
		this.location = location;
	}

	public Entity getEntity()
	{
		return entity;
	}

	public EntityType getEntityType()
	{
		return type;
	}

	public Location getLocation()
	{
		return location;
	}
}
