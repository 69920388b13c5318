/*
 * Keeps villagers whose custom name contains the configured villager.name (with & turned into §)
 * from being hurt, and opens a custom GUI when a player right-clicks one. A player can kill such a
 * villager only while holding a blaze rod whose display name contains the kill text, and only
 * while their name is in CommandVillager.remove. Quitting removes the player's name from that set.
 */
package net.torlavex.events;

import net.torlavex.InventoriesManager;
import net.torlavex.SpongeBox;
import net.torlavex.commands.CommandVillager;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class VillagerEvents implements Listener {

	@EventHandler
	private void onDamage(EntityDamageByEntityEvent evt) {
		if (evt.getEntity() instanceof Villager) {
			Villager villager = (Villager)evt.getEntity();
			if (villager.getCustomName() != null && villager.getCustomName().contains(SpongeBox.getPlugin().getConfig().getString("villager.name").replace("&", "§"))) {
				// Cancelled first, so every hit is blocked unless all the checks below pass.
				evt.setCancelled(true);
				if (evt.getDamager() instanceof Player) {
					Player player = (Player)evt.getDamager();
					if (player.getItemInHand().getType().equals(Material.BLAZE_ROD)) {
						if (player.getItemInHand().getItemMeta().hasDisplayName() && player.getItemInHand().getItemMeta().getDisplayName().contains("§cItem to kill the villager")) {
							if (CommandVillager.remove.contains(player.getName())) {
								evt.setCancelled(false);
								// A damage of 1000 is far above a villager's normal health, so one
								// hit kills it.
								evt.setDamage(1000);
								player.sendMessage(SpongeBox.getPlugin().getConfig().getString("spongebox.kill_villager").replace("&", "§"));
								player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
							}
						}
					}
				}
			}
		}
	}
	
	@EventHandler
	private void onPlayerInteract(PlayerInteractEntityEvent evt) {
		Player player = evt.getPlayer();
		if (evt.getRightClicked() instanceof Villager) {
			Villager villager = (Villager)evt.getRightClicked();
			if (villager.getCustomName() != null && villager.getCustomName().contains(SpongeBox.getPlugin().getConfig().getString("villager.name").replace("&", "§"))) {
				InventoriesManager.villagerGui(player);
				player.playSound(player.getLocation(), Sound.CHEST_OPEN, 1, 1);
				// Cancelling stops the default interaction from running alongside the custom GUI.
				evt.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	private void onPlayerQuit(PlayerQuitEvent evt) {
		Player player = evt.getPlayer();
		// The set is keyed by player name, so clearing it on quit means the kill permission does
		// not carry over to a later session.
		if (CommandVillager.remove.contains(player.getName())) {
			CommandVillager.remove.remove(player.getName());
		}
	}
}
