// Stand-in for Bukkit's plugin base; config.yml holds key: value lines.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.configuration.*;

public class JavaPlugin {
	Configuration config = new Configuration();

	public void onEnable() {}
	public Bukkit getServer() { return new Bukkit(); }

	public Configuration getConfig() {
		// Rereads the file on every call, unlike Bukkit, which loads the config once.
		try(var in = new FileReader("config.yml")) {
			config.values.load(in);
		}catch(FileNotFoundException e) {
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
		return config;
	}

	public void saveConfig() {
		try(var out = new PrintWriter("config.yml")) {
			config.values.forEach((key, value) -> out.println(key + ": " + value));
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
