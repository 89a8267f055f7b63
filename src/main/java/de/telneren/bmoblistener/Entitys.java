/*
 * Holds a fixed list of creature types, filled once by the static initializer when the class is
 * first used. The spawn listener matches spawns against it, and BoolConfig derives one logging
 * switch per entry from it.
 */
package de.telneren.bmoblistener;

import java.util.Vector;

import org.bukkit.entity.EntityType;
import org.bukkit.event.Listener;

public class Entitys implements Listener
{
	static Main plugin;

	public static Vector<EntityType> creatures = new Vector<EntityType>();
	static
	{
		addEnt(EntityType.BLAZE);
		addEnt(EntityType.CAVE_SPIDER);
		addEnt(EntityType.CHICKEN);
		addEnt(EntityType.COW);
		addEnt(EntityType.CREEPER);
		addEnt(EntityType.ENDER_DRAGON);
		addEnt(EntityType.ENDERMAN);
		addEnt(EntityType.GHAST);
		addEnt(EntityType.GIANT);
		addEnt(EntityType.MAGMA_CUBE);
		addEnt(EntityType.MUSHROOM_COW);
		addEnt(EntityType.PIG);
		addEnt(EntityType.PIG_ZOMBIE);
		addEnt(EntityType.SHEEP);
		addEnt(EntityType.SILVERFISH);
		addEnt(EntityType.SKELETON);
		addEnt(EntityType.SLIME);
		addEnt(EntityType.SNOWMAN);
		addEnt(EntityType.SPIDER);
		addEnt(EntityType.SQUID);
		addEnt(EntityType.VILLAGER);
		addEnt(EntityType.WOLF);
		addEnt(EntityType.ZOMBIE);
	}
	/**
	 * Appends without a duplicate check, and types added after BoolConfig has initialized get no
	 * default switch in the config.
	 */
	public static void addEnt(EntityType ent)
	{
		creatures.add(ent);
	}
}
