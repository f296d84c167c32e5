// Stand-in for Bukkit's player.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public record Player(String name, String permission) {
	/**
	 * Only one exact permission matches here, unlike Bukkit.
	 */
	public boolean hasPermission(String perm) { return perm.equals(permission); }

	public void kickPlayer(String message) {
		Bukkit.getOnlinePlayers().remove(this);
		System.out.println(name + " kicked: " + message);
	}
}
