// Stand-in for the Bukkit 1.8 API: a player known by name, online or not.
package org.bukkit;

public interface OfflinePlayer {

	String getName();
}
