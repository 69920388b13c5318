// Stand-in for the Bukkit 1.8 API: a firework rocket.
package org.bukkit.entity;

public interface Firework extends Entity {
}
