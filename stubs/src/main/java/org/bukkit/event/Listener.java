//stands in for the game server's event listener mark
package org.bukkit.event;

public interface Listener
{
}
