// Stand-in for Bukkit's server-list ping event.
package org.bukkit.event.server;

public class ServerListPingEvent {
	String motd;

	public ServerListPingEvent(String motd) { this.motd = motd; }
	public String getMotd() { return motd; }
}
