//stands in for the game server's chat colours
package org.bukkit;

public enum ChatColor
{
	YELLOW('e'), GOLD('6');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
