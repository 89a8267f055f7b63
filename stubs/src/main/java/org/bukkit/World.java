//stands in for a game world: flat, grass below height 64, air from 64 up
package org.bukkit;

import org.bukkit.block.Block;

public class World
{
	private final String name;

	public World(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public Block getBlockAt(int x, int y, int z)
	{
		return new Block(y < 64 ? Material.GRASS : Material.AIR);
	}
}
