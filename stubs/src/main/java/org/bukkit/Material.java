//stands in for the game server's block types, the two of the flat stand-in world
package org.bukkit;

public enum Material
{
	GRASS, AIR
}
