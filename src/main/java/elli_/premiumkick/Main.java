/*
 * Bukkit plugin that lets a player holding the configured join permission enter a full server by
 * kicking a random online player who lacks it, while other joiners are refused with the full
 * message. Server-list pings record the current MOTD, and when ListentoMotd is true, kicking only
 * happens while that MOTD matches the configured Motd.
 */
package elli_.premiumkick;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	public void onEnable() {
		// Registers this instance so onServerPing and onLogin receive events.
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getConsoleSender().sendMessage("§6PremiumKickSystem by Exampleuser wurde aktiviert.");
		manageConfig();
	}
	
	public Configuration cfg = getConfig();
	
	public void manageConfig() {
		cfg.addDefault("FullMSG", "&cDer Server ist voll. Kaufe &6Premium &cum ihn zu betreten.");
		cfg.addDefault("KickMSG", "&cDu wurdest von einem Premium Spieler in die Lobby gekickt.");
		cfg.addDefault("ListentoMotd", false);
		cfg.addDefault("Motd", "Lobby");
		cfg.addDefault("JoinPermission", "kicksystem.joinfull");
		// Copies defaults into the config so saveConfig writes any keys missing from the file.
		cfg.options().copyDefaults(true);
		saveConfig();
	}
	
	// Last motd seen in a server list ping
	public String motd = null;
	
	@EventHandler
	public void onServerPing(ServerListPingEvent e) {
		if(motd == null)
			motd = e.getMotd();
		else if(motd != e.getMotd()) {
			motd = e.getMotd();
		}
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onLogin(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		// Logins below the player limit, or when canKick is false, are left untouched.
		if(Bukkit.getOnlinePlayers().size() >= Bukkit.getMaxPlayers()) {
			if(canKick()) {
				if(p.hasPermission(cfg.getString("JoinPermission"))) {
					ArrayList<Player> kickplayers = new ArrayList<Player>(); 
					for(Player all : Bukkit.getOnlinePlayers()) {
						if(!all.hasPermission(cfg.getString("JoinPermission")))
							kickplayers.add(all);
					}
					// When every online player holds the permission, nobody can be kicked, so the
					// joiner is refused.
					if(kickplayers.isEmpty()) {
						e.disallow(PlayerLoginEvent.Result.KICK_FULL, ChatColor.translateAlternateColorCodes('&', cfg.getString("FullMSG")));
						return;
					}
					Random rnd = new Random();
					// nextInt(size) yields 0 to size-1, so with 3 candidates one of indices 0, 1
					// or 2 is kicked.
					kickplayers.get(rnd.nextInt(kickplayers.size())).kickPlayer(ChatColor.translateAlternateColorCodes('&', cfg.getString("KickMSG")));
					e.allow();
				}else {
					e.disallow(PlayerLoginEvent.Result.KICK_FULL, ChatColor.translateAlternateColorCodes('&', cfg.getString("FullMSG")));
				}
			}
		}
	}
	
	public boolean canKick() {
		if(cfg.getBoolean("ListentoMotd")) {
			// Before the first ping motd is null, so with the check enabled no kicks happen;
			// matching ignores case.
			if(motd != null && motd.equalsIgnoreCase(cfg.getString("Motd")))
				return true;
			else
				return false;
		}else {
			return true;
		}
	}
}
