//stands in for the game server's creature types
package org.bukkit.entity;

public enum EntityType
{
	BLAZE, CAVE_SPIDER, CHICKEN, COW, CREEPER, ENDER_DRAGON, ENDERMAN, GHAST, GIANT, MAGMA_CUBE, MUSHROOM_COW, PIG,
	PIG_ZOMBIE, SHEEP, SILVERFISH, SKELETON, SLIME, SNOWMAN, SPIDER, SQUID, VILLAGER, WOLF, ZOMBIE;

	public String getName()
	{
		return name().toLowerCase();
	}
}
