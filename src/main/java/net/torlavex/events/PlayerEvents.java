/*
 * On join, waits 40 ticks and then, if the player has no entry yet, writes zero rare, epic and
 * legendary box counts under players.<name> in the box config. The file is saved right away.
 */
package net.torlavex.events;

import net.torlavex.SpongeBox;
import net.torlavex.box.BoxManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerEvents implements Listener {
	
	@EventHandler
	private void onPlayerJoin(PlayerJoinEvent evt) {
		final Player player = evt.getPlayer();
		new BukkitRunnable() {
			@Override
			public void run() {
				// A missing path gives null, so players who already have an entry keep their
				// counts.
				if (BoxManager.config.getConfig().getString("players." + player.getName()) == null) {
					BoxManager.config.getConfig().set("players." + player.getName() + ".rare_box", 0);
					BoxManager.config.getConfig().set("players." + player.getName() + ".epic_box", 0);
					BoxManager.config.getConfig().set("players." + player.getName() + ".legendary_box", 0);
					BoxManager.config.saveConfig();
				}
			}
		}.runTaskLater(SpongeBox.getPlugin(), 40);
	}
	
}
