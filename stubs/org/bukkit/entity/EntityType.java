// Stand-in for the Bukkit 1.8 API: the kinds of entity that SpongeBox spawns.
package org.bukkit.entity;

public enum EntityType {
	VILLAGER;
}
