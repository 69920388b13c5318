/*
 * Handles the box command, which places or removes the mystery box villager. With no arguments it
 * shows a help list. The set argument spawns a named, slowed blacksmith villager at the player.
 * The remove argument toggles the player's name in the remove list and gives or takes a blaze rod
 * meant for killing the villager. That list is public and static, so one list is shared across all
 * players and can be read outside this class.
 */
package net.torlavex.commands;

import java.util.ArrayList;
import java.util.List;

import net.torlavex.SpongeBox;
import net.torlavex.StackManager;
import net.torlavex.box.BoxManager;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommandVillager implements CommandExecutor {

	// Names of players currently in villager remove mode
	public static List<String> remove = new ArrayList<String>();
	
	/**
	 * Spawns the villager at the player's exact location and gives it the name stored under
	 * villager.name in the config, then confirms with a message and a level-up sound.
	 */
	private void createVillager(Player player) {
		Villager villager = (Villager) player.getWorld().spawnEntity(player.getLocation(), EntityType.VILLAGER);
		villager.setAdult();
		villager.setProfession(Villager.Profession.BLACKSMITH);
		villager.setCanPickupItems(false);
		villager.setCustomName(SpongeBox.getPlugin().getConfig().getString("villager.name").replace("&", "§"));
		villager.setCustomNameVisible(true);
		// Long, strong slowness effects keep the villager in place
		villager.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 970299, 8));
		villager.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 970299, 8));
		player.sendMessage(BoxManager.getString("spongebox.set_villager").replace("&", "§"));
		player.playSound(player.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
	}
	
    @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	if ((sender instanceof Player)) {
    		Player p = (Player)sender;
    		if (args.length == 0) {
                p.sendMessage(" ");
                p.sendMessage("§a/box set - §7Defines the position of the mystery box!");
                p.sendMessage("§a/box remove - §7Remove the mystery box!");
                p.sendMessage(" ");
                p.playSound(p.getLocation(), Sound.FALL_SMALL, 1.0F, 1.0F);
                return true;
    		}
    		if (args.length >= 0) {
    			// Only the first argument is checked. Because set and remove are tested
    			// separately, any other word gets no reply.
    			if (args[0].equalsIgnoreCase("set")) {
    				if (p.hasPermission("sb.set")) {
    					createVillager(p);
    				} else {
    					p.sendMessage(BoxManager.getString("spongebox.not_permission").replace("&", "§"));
    					p.playSound(p.getLocation(), Sound.FALL_SMALL, 1.0F, 1.0F);
    				}
    			}
    			if (args[0].equalsIgnoreCase("remove")) {
    				if (p.hasPermission("sb.remove")) {
    					// A new rod is built on both branches. Taking it back works because
    					// Inventory.remove(ItemStack) removes stacks that match this freshly built
    					// rod, so it must stay identical to the one handed out.
    					ItemStack item = StackManager.add(Material.BLAZE_ROD, 1, "§cItem to kill the villager");
						// The toggle keys on the player's current name, since names are what the
						// list stores.
						if (!remove.contains(p.getName())) {
							remove.add(p.getName());
							p.sendMessage(BoxManager.getString("spongebox.entered_remove_mode").replace("&", "§"));
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
							p.getInventory().addItem(item);
						} else {
							remove.remove(p.getName());
							p.getInventory().remove(item);
							p.sendMessage(BoxManager.getString("spongebox.quit_remove_mode").replace("&", "§"));
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
						}
	    			} else {
	    				p.sendMessage(BoxManager.getString("spongebox.not_permission").replace("&", "§"));
	    				p.playSound(p.getLocation(), Sound.FALL_SMALL, 1.0F, 1.0F);
	    			}
				}
    		}
    	} else { sender.sendMessage("§4Player-only command!"); }
		return false;
    }
}
