/*
 * Lets a player with the sb.open permission open the villager GUI; without it, the player gets the
 * configured no-permission message and a low sound, and a sender that is not a player is refused.
 */
package net.torlavex.commands;

import net.torlavex.InventoriesManager;
import net.torlavex.box.BoxManager;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandOpen implements CommandExecutor {
	
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	if ((sender instanceof Player)) {
    		Player p = (Player)sender;
    		if (args.length >= 0) {
    			if (p.hasPermission("sb.open")) {
    				InventoriesManager.villagerGui(p);
    			} else {
    				// Configured text marks colours with &, which is swapped for § so the client
    				// shows them.
    				p.sendMessage(BoxManager.getString("spongebox.not_permission").replace("&", "§"));
    				p.playSound(p.getLocation(), Sound.FALL_SMALL, 1.0F, 1.0F);
    			}
    		}
    	} else { sender.sendMessage("§4Player-only command!"); }
		return false;
    }
}
