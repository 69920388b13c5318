// Stand-in for the Minecraft server's world: the entities spawned in it, villagers and fireworks.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Item;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class StandInWorld implements World {

	public final List<Entity> entities = new ArrayList<Entity>();

	public static class StandInEntity implements Entity {

		private final Location location;

		public StandInEntity(Location location) {
			this.location = location;
		}

		public Location getLocation() {
			return location;
		}

		public World getWorld() {
			return location.getWorld();
		}
	}

	public static class StandInVillager extends StandInEntity implements Villager {

		private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
		private String customName;
		private double health = 20;

		StandInVillager(Location location) {
			super(location);
		}

		// Age, profession, pickup and name visibility change nothing that the stand-in shows
		public void setAdult() {
		}

		public void setProfession(Profession profession) {
		}

		public void setCanPickupItems(boolean pickup) {
		}

		public void setCustomNameVisible(boolean flag) {
		}

		public void setCustomName(String name) {
			customName = name;
		}

		public String getCustomName() {
			return customName;
		}

		public boolean addPotionEffect(PotionEffect effect) {
			return effects.add(effect);
		}

		// Lowers the health; at 0 the villager dies and leaves the world
		void damage(double amount) {
			health -= amount;
			if (health <= 0) {
				((StandInWorld) getWorld()).entities.remove(this);
			}
		}
	}

	private static class StandInFirework extends StandInEntity implements Firework {

		StandInFirework(Location location) {
			super(location);
		}
	}

	private static class StandInItem extends StandInEntity implements Item {

		private final ItemStack item;

		StandInItem(Location location, ItemStack item) {
			super(location);
			this.item = item.clone();
		}

		public ItemStack getItemStack() {
			return item;
		}
	}

	/**
	 * The type argument is ignored and a villager is always spawned, unlike Bukkit, which spawns
	 * the requested type.
	 */
	public Entity spawnEntity(Location location, EntityType type) {
		Entity villager = new StandInVillager(location);
		entities.add(villager);
		return villager;
	}

	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		// The class argument is ignored and a firework is always made, so any class it cannot be
		// cast to throws ClassCastException, unlike Bukkit, which spawns that class.
		T firework = clazz.cast(new StandInFirework(location));
		entities.add(firework);
		return firework;
	}

	public Item dropItemNaturally(Location location, ItemStack item) {
		Item dropped = new StandInItem(location, item);
		entities.add(dropped);
		return dropped;
	}

	// The villager spawned last that is still alive, or null
	StandInVillager lastVillager() {
		for (int i = entities.size() - 1; i >= 0; i--) {
			if (entities.get(i) instanceof StandInVillager) {
				return (StandInVillager) entities.get(i);
			}
		}
		return null;
	}
}
