// Stand-in for the Bukkit 1.8 API: a villager.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public interface Villager extends Entity {

	void setAdult();

	void setProfession(Profession profession);

	void setCanPickupItems(boolean pickup);

	void setCustomName(String name);

	String getCustomName();

	void setCustomNameVisible(boolean flag);

	boolean addPotionEffect(PotionEffect effect);

	enum Profession {
		/**
		 * Bukkit's enum also has FARMER, LIBRARIAN, PRIEST and BUTCHER.
		 */
		BLACKSMITH;
	}
}
