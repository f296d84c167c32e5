// Stand-in for Bukkit's login event; message is null when allowed.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerLoginEvent {
	public enum Result { KICK_FULL }

	Player player;
	public String message;

	public PlayerLoginEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public void allow() { message = null; }
	/**
	 * The result is ignored, unlike Bukkit, which keeps it for getResult.
	 */
	public void disallow(Result result, String message) { this.message = message; }
}
