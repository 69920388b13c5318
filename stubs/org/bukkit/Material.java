// Stand-in for the Bukkit 1.8 API: the materials that SpongeBox and its box files name, with their 1.8 ids.
package org.bukkit;

public enum Material {

	AIR(0),
	WOOL(35),
	CHEST(54),
	ANVIL(145),
	STAINED_GLASS_PANE(160),
	ARROW(262),
	DIAMOND(264),
	GOLD_INGOT(266),
	IRON_SWORD(267),
	DIAMOND_SWORD(276),
	IRON_CHESTPLATE(307),
	DIAMOND_CHESTPLATE(311),
	GOLDEN_APPLE(322),
	BLAZE_ROD(369),
	BLAZE_POWDER(377),
	EMERALD(388);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/**
	 * Real materials left out of this list give null here, unlike in Bukkit.
	 */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
