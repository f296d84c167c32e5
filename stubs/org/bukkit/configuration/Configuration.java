// Stand-in for Bukkit's configuration over defaults.
package org.bukkit.configuration;

import java.util.*;

public class Configuration {
	Properties defaults = new Properties();
	public Properties values = new Properties(defaults);

	public void addDefault(String path, Object value) { defaults.setProperty(path, "" + value); }
	public Configuration options() { return this; }

	/**
	 * Copies only defaults added so far, unlike Bukkit's lasting flag.
	 */
	public void copyDefaults(boolean copy) { if(copy) defaults.forEach(values::putIfAbsent); }
	public String getString(String path) { return values.getProperty(path); }
	public boolean getBoolean(String path) { return Boolean.parseBoolean(getString(path)); }
}
