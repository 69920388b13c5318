// Stand-in for the Bukkit 1.8 API: the enchantments that the box files name, by their 1.8 ids.
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment(0);
	public static final Enchantment DAMAGE_ALL = new Enchantment(16);

	private final int id;

	private Enchantment(int id) {
		this.id = id;
	}

	/**
	 * Only ids 0 and 16 are known here; other real ids give null, unlike in Bukkit.
	 */
	public static Enchantment getById(int id) {
		for (Enchantment enchantment : new Enchantment[] { PROTECTION_ENVIRONMENTAL, DAMAGE_ALL }) {
			if (enchantment.id == id) {
				return enchantment;
			}
		}
		return null;
	}
}
