// Stand-in for Bukkit's server-list ping event.
package org.bukkit.event.server;

public record ServerListPingEvent(String motd) {
	public String getMotd() { return motd; }
}
