// Stand-in for the Bukkit 1.8 API: the sounds that SpongeBox plays.
package org.bukkit;

public enum Sound {
	CLICK,
	FALL_SMALL,
	LEVEL_UP,
	CHEST_OPEN,
	NOTE_PLING;
}
