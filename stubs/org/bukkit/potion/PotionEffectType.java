// Stand-in for the Bukkit 1.8 API: the potion effects that SpongeBox gives its villager.
package org.bukkit.potion;

public class PotionEffectType {

	public static final PotionEffectType SLOW = new PotionEffectType();
	public static final PotionEffectType SLOW_DIGGING = new PotionEffectType();

	private PotionEffectType() {
	}
}
