// Stand-in for the Minecraft server: runs the plugin on console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static List<Player> players = new ArrayList<>();
	static int slots;
	static Listener listener;

	public static List<Player> getOnlinePlayers() { return players; }
	public static int getMaxPlayers() { return slots; }
	public Bukkit getPluginManager() { return this; }
	public Bukkit getConsoleSender() { return this; }
	public void sendMessage(String message) { System.out.println(message); }
	/**
	 * Only the last registered listener is kept, unlike Bukkit, which keeps all.
	 */
	public void registerEvents(Listener l, JavaPlugin plugin) { listener = l; }

	static void call(Object event) throws Exception {
		// Priority is ignored and handlers run in reflection order, unlike Bukkit, which orders
		// them by priority.
		for(var m : listener.getClass().getMethods())
			if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
				m.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		slots = Integer.parseInt(args[0]);
		var description = new Properties();
		description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
		var in = new Scanner(System.in);
		while(in.hasNextLine()) {
			var line = in.nextLine();
			var words = line.split(" ");
			if(line.startsWith("ping ")) {
				call(new ServerListPingEvent(line.substring(5)));
			}else if(words[0].equals("join") && words.length > 1) {
				var p = new Player(words[1], words.length > 2 ? words[2] : null);
				var e = new PlayerLoginEvent(p);
				if(players.size() >= slots)
					e.message = "The server is full!";
				call(e);
				if(e.message == null)
					players.add(p);
				System.out.println(words[1] + (e.message == null ? " joined" : " refused: " + e.message));
			}
		}
	}
}
