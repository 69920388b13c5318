/*
 * Runs a slot-machine style reveal for three prize tiers. Each method builds a 27-slot inventory
 * of random glass panes, then a 5-tick repeating task fills slots 10 to 16 from one of the
 * ItemsBox tier lists and scrolls them left. When that task ends it starts a 20-tick task that
 * scrolls five more times and awards whatever sits in slot 13. It then messages the player, and
 * the server if enabled, and starts a third task that spawns fireworks. The three methods differ
 * mainly in item list, config, message tier and title, and each call keeps its state in its own
 * inventory and task counters.
 */
package net.torlavex.events;

import net.torlavex.SpongeBox;
import net.torlavex.StackManager;
import net.torlavex.box.BoxType;
import net.torlavex.box.ConfigManager;
import net.torlavex.box.ItemsBox;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Inherits the static getMessage and getConfigRare, getConfigEpic and getConfigLegendary lookups
 * from ConfigManager, which the award step uses unqualified.
 */
public class SpinBox extends ConfigManager implements Listener {

	/**
	 * Starts the rare-tier animation for one player and returns at once; the prize is given about
	 * 350 ticks later by the nested tasks, not by this call.
	 */
	public static void onSpinRara(final Player player) {

		player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);

		// A null holder means the inventory belongs to no block or entity; the title is the only
		// thing telling the tiers apart on screen.
		final Inventory inventory = Bukkit.createInventory(null, 27, "Turning - Rare...");

		for (int i = 0; i < inventory.getSize(); i++) {

			// Math.random() * 15 truncated gives a pane value from 0 to 14, so each of the 27
			// slots gets an independently chosen background.
			final int corVidro = (int) (Math.random() * 15);

			inventory.setItem(i, StackManager.add(Material.STAINED_GLASS_PANE, 1, corVidro, " "));

		}

		// Runs at once and then every 5 ticks; run n happens at tick 5 * (n - 1), so the 51st run,
		// which hands over to the next stage, falls at tick 250.
		new BukkitRunnable() {

			// Counts runs of this task and picks the phase: 1 fills the reel, 2 does nothing, 3 to
			// 50 scroll, 51 hands over.
			int giros = 0;

			public void run() {

				giros++;

				// Seven indices are drawn on every run, but only itemRandom1 is used after the
				// first run. The list must not be empty: size 0 gives index 0 and get(0) throws.
				final int itemRandom1 = (int) (Math.random() * ItemsBox.itemsBoxRare.size());
				final int itemRandom2 = (int) (Math.random() * ItemsBox.itemsBoxRare.size());
				final int itemRandom3 = (int) (Math.random() * ItemsBox.itemsBoxRare.size());
				final int itemRandom4 = (int) (Math.random() * ItemsBox.itemsBoxRare.size());
				final int itemRandom5 = (int) (Math.random() * ItemsBox.itemsBoxRare.size());
				final int itemRandom6 = (int) (Math.random() * ItemsBox.itemsBoxRare.size());
				final int itemRandom7 = (int) (Math.random() * ItemsBox.itemsBoxRare.size());

				// Only true on the first run, which seeds all seven visible reel slots (10 to 16,
				// the middle row of the 3x9 grid).
				if (giros < 2) {

					inventory.setItem(10, ItemsBox.itemsBoxRare.get(itemRandom1));
					inventory.setItem(11, ItemsBox.itemsBoxRare.get(itemRandom2));
					inventory.setItem(12, ItemsBox.itemsBoxRare.get(itemRandom3));
					inventory.setItem(13, ItemsBox.itemsBoxRare.get(itemRandom4));
					inventory.setItem(14, ItemsBox.itemsBoxRare.get(itemRandom5));
					inventory.setItem(15, ItemsBox.itemsBoxRare.get(itemRandom6));
					inventory.setItem(16, ItemsBox.itemsBoxRare.get(itemRandom7));

					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
					// Opening the same inventory on every step shows it again even if the player
					// closed it mid-spin.
					player.openInventory(inventory);

				}

				// Scrolls 48 times (runs 3 through 50). Copying left to right means each slot
				// takes its right neighbour before that neighbour is overwritten, and slot 16 then
				// gets a fresh random item.
				if (giros > 2 && giros <= 50) {

					inventory.setItem(10, inventory.getItem(11));
					inventory.setItem(11, inventory.getItem(12));
					inventory.setItem(12, inventory.getItem(13));
					inventory.setItem(13, inventory.getItem(14));
					inventory.setItem(14, inventory.getItem(15));
					inventory.setItem(15, inventory.getItem(16));
					inventory.setItem(16, ItemsBox.itemsBoxRare.get(itemRandom1));

					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
					player.openInventory(inventory);

				}

				// Reached once; the slower stage is scheduled before this task cancels itself, so
				// there is no gap between the two animations.
				if (giros == 51) {

					new BukkitRunnable() {

						// Counts one-second-spaced steps of the closing stage: 1 to 5 scroll, 6
						// awards the prize, 7 idles, 8 closes the view.
						int rot = 0;

						@Override
						public void run() {

							rot++;

							// Drawn afresh on each run of this task; it shadows the outer variable
							// of the same name.
							final int itemRandom1 = (int) (Math.random() * ItemsBox.itemsBoxRare.size());

							// Five slower shifts with a different sound. The item in slot 13 after
							// the fifth shift entered slot 16 on the second one, since each item
							// moves one slot left per step.
							if (rot <= 5) {

								inventory.setItem(10, inventory.getItem(11));
								inventory.setItem(11, inventory.getItem(12));
								inventory.setItem(12, inventory.getItem(13));
								inventory.setItem(13, inventory.getItem(14));
								inventory.setItem(14, inventory.getItem(15));
								inventory.setItem(15, inventory.getItem(16));
								inventory.setItem(16, ItemsBox.itemsBoxRare.get(itemRandom1));

								player.playSound(player.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
								player.openInventory(inventory);

							}

							// Fills the whole reel row with the slot 13 item so the winning item
							// is the only thing shown while the prize is given.
							if (rot == 6) {

								inventory.setItem(10, inventory.getItem(13));
								inventory.setItem(11, inventory.getItem(13));
								inventory.setItem(12, inventory.getItem(13));
								inventory.setItem(13, inventory.getItem(13));
								inventory.setItem(14, inventory.getItem(13));
								inventory.setItem(15, inventory.getItem(13));
								inventory.setItem(16, inventory.getItem(13));

								// Turns & colour markers into the section sign that the chat
								// formatting uses, then puts the prize's display name in place of
								// %item%.
								String message = getMessage(BoxType.RARE, "wonItem").replace("&", "§")
										.replace("%item%", inventory.getItem(13).getItemMeta().getDisplayName());

								player.sendMessage(message);

								// The broadcast is opt-in through the tier's config key
								// messages.broadcast; the personal message above is always sent.
								if (getConfigRare().getBoolean("messages.broadcast")) {

									final String messageBroadcast = ConfigManager.getMessage(BoxType.RARE, "wonItemBroadcast")
											.replace("&", "§").replace("%player%", player.getName())
											.replace("%item%", inventory.getItem(13).getItemMeta().getDisplayName());
									Bukkit.broadcastMessage(messageBroadcast);

								}

								player.playSound(player.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);

								// addItem returns a map of whatever did not fit, so a full
								// inventory still gets the prize, dropped at the player's feet
								// instead.
								for (ItemStack sobra : player.getInventory().addItem(inventory.getItem(13)).values()) {
									player.getWorld().dropItemNaturally(player.getLocation(), sobra);
								}
								player.openInventory(inventory);

								// Runs at once and then every 20 ticks: runs 1 to 4 each spawn a
								// firework at the player, and run 5 cancels, so four fireworks are
								// spawned in all.
								new BukkitRunnable() {

									int foguetes = 0;

									@Override
									public void run() {

										foguetes++;

										if (foguetes < 5) {

											player.getWorld().spawn(player.getLocation(), Firework.class);

										} else {

											cancel();

										}

									}

								}.runTaskTimer(SpongeBox.getPlugin(), 0L, 20L);

							}

							// Two steps after the award, the player gets a moment to see the
							// result before the view is closed and this stage stops.
							if (rot == 8) {

								player.closeInventory();
								cancel();

							}

						}

					}.runTaskTimer(SpongeBox.getPlugin(), 0L, 20L);

					cancel();

				}

			}

		}.runTaskTimer(SpongeBox.getPlugin(), 0L, 5L);

	}

	/**
	 * Same flow as the rare spin but draws from itemsBoxEpic and uses the epic config and
	 * messages.
	 */
	public static void onSpinEpic(final Player player) {

		player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);

		// The title is the only visible marker of the tier, as in the other two methods.
		final Inventory inventory = Bukkit.createInventory(null, 27, "Turning - Epic...");

		for (int i = 0; i < inventory.getSize(); i++) {

			final int corVidro = (int) (Math.random() * 15);

			inventory.setItem(i, StackManager.add(Material.STAINED_GLASS_PANE, 1, corVidro, " "));

		}

		// Same 5-tick schedule: 48 scrolls between runs 3 and 50, then the hand-over on run 51.
		new BukkitRunnable() {

			int giros = 0;

			public void run() {

				giros++;

				final int itemRandom1 = (int) (Math.random() * ItemsBox.itemsBoxEpic.size());
				final int itemRandom2 = (int) (Math.random() * ItemsBox.itemsBoxEpic.size());
				final int itemRandom3 = (int) (Math.random() * ItemsBox.itemsBoxEpic.size());
				final int itemRandom4 = (int) (Math.random() * ItemsBox.itemsBoxEpic.size());
				final int itemRandom5 = (int) (Math.random() * ItemsBox.itemsBoxEpic.size());
				final int itemRandom6 = (int) (Math.random() * ItemsBox.itemsBoxEpic.size());
				final int itemRandom7 = (int) (Math.random() * ItemsBox.itemsBoxEpic.size());

				if (giros < 2) {

					inventory.setItem(10, ItemsBox.itemsBoxEpic.get(itemRandom1));
					inventory.setItem(11, ItemsBox.itemsBoxEpic.get(itemRandom2));
					inventory.setItem(12, ItemsBox.itemsBoxEpic.get(itemRandom3));
					inventory.setItem(13, ItemsBox.itemsBoxEpic.get(itemRandom4));
					inventory.setItem(14, ItemsBox.itemsBoxEpic.get(itemRandom5));
					inventory.setItem(15, ItemsBox.itemsBoxEpic.get(itemRandom6));
					inventory.setItem(16, ItemsBox.itemsBoxEpic.get(itemRandom7));

					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
					player.openInventory(inventory);

				}

				if (giros > 2 && giros <= 50) {

					inventory.setItem(10, inventory.getItem(11));
					inventory.setItem(11, inventory.getItem(12));
					inventory.setItem(12, inventory.getItem(13));
					inventory.setItem(13, inventory.getItem(14));
					inventory.setItem(14, inventory.getItem(15));
					inventory.setItem(15, inventory.getItem(16));
					inventory.setItem(16, ItemsBox.itemsBoxEpic.get(itemRandom1));

					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
					player.openInventory(inventory);

				}

				// The 20-tick closing stage reads the same epic list, so the prize always comes
				// from itemsBoxEpic.
				if (giros == 51) {

					new BukkitRunnable() {

						int rot = 0;

						@Override
						public void run() {

							rot++;

							// Must stay within the epic list: the index is drawn from the size of
							// the same list it reads.
							final int itemRandom1 = (int) (Math.random() * ItemsBox.itemsBoxEpic.size());

							if (rot <= 5) {

								inventory.setItem(10, inventory.getItem(11));
								inventory.setItem(11, inventory.getItem(12));
								inventory.setItem(12, inventory.getItem(13));
								inventory.setItem(13, inventory.getItem(14));
								inventory.setItem(14, inventory.getItem(15));
								inventory.setItem(15, inventory.getItem(16));
								inventory.setItem(16, ItemsBox.itemsBoxEpic.get(itemRandom1));

								player.playSound(player.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
								player.openInventory(inventory);

							}

							if (rot == 6) {

								inventory.setItem(10, inventory.getItem(13));
								inventory.setItem(11, inventory.getItem(13));
								inventory.setItem(12, inventory.getItem(13));
								inventory.setItem(13, inventory.getItem(13));
								inventory.setItem(14, inventory.getItem(13));
								inventory.setItem(15, inventory.getItem(13));
								inventory.setItem(16, inventory.getItem(13));

								// The player message and broadcast both read the display name from
								// slot 13 after the row was filled with copies of it.
								String message = getMessage(BoxType.EPIC, "wonItem").replace("&", "§")
										.replace("%item%", inventory.getItem(13).getItemMeta().getDisplayName());

								player.sendMessage(message);

								if (getConfigEpic().getBoolean("messages.broadcast")) {

									final String messageBroadcast = ConfigManager.getMessage(BoxType.EPIC, "wonItemBroadcast")
											.replace("&", "§").replace("%player%", player.getName())
											.replace("%item%", inventory.getItem(13).getItemMeta().getDisplayName());
									Bukkit.broadcastMessage(messageBroadcast);

								}

								player.playSound(player.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);

								// Leftovers from addItem are dropped at the player's location, as
								// in the rare spin.
								for (ItemStack sobra : player.getInventory().addItem(inventory.getItem(13)).values()) {
									player.getWorld().dropItemNaturally(player.getLocation(), sobra);
								}
								player.openInventory(inventory);

								new BukkitRunnable() {

									int foguetes = 0;

									@Override
									public void run() {

										foguetes++;

										if (foguetes < 5) {

											player.getWorld().spawn(player.getLocation(), Firework.class);

										} else {

											cancel();

										}

									}

								}.runTaskTimer(SpongeBox.getPlugin(), 0L, 20L);

							}

							if (rot == 8) {

								player.closeInventory();
								cancel();

							}

						}

					}.runTaskTimer(SpongeBox.getPlugin(), 0L, 20L);

					cancel();

				}

			}

		}.runTaskTimer(SpongeBox.getPlugin(), 0L, 5L);

	}

	/**
	 * Same flow as the other two spins, drawing from itemsBoxLegendary with the legendary config
	 * and messages.
	 */
	public static void onSpinLegendary(final Player player) {

		player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);

		// The title only marks the tier; no inventory holder is attached.
		final Inventory inventory = Bukkit.createInventory(null, 27, "Turning - Lend...");

		for (int i = 0; i < inventory.getSize(); i++) {

			final int corVidro = (int) (Math.random() * 15);

			inventory.setItem(i, StackManager.add(Material.STAINED_GLASS_PANE, 1, corVidro, " "));

		}

		new BukkitRunnable() {

			int giros = 0;

			public void run() {

				giros++;

				// As in the other tiers, itemsBoxLegendary must hold at least one item or get(0)
				// throws on the first run.
				final int itemRandom1 = (int) (Math.random() * ItemsBox.itemsBoxLegendary.size());
				final int itemRandom2 = (int) (Math.random() * ItemsBox.itemsBoxLegendary.size());
				final int itemRandom3 = (int) (Math.random() * ItemsBox.itemsBoxLegendary.size());
				final int itemRandom4 = (int) (Math.random() * ItemsBox.itemsBoxLegendary.size());
				final int itemRandom5 = (int) (Math.random() * ItemsBox.itemsBoxLegendary.size());
				final int itemRandom6 = (int) (Math.random() * ItemsBox.itemsBoxLegendary.size());
				final int itemRandom7 = (int) (Math.random() * ItemsBox.itemsBoxLegendary.size());

				if (giros < 2) {

					inventory.setItem(10, ItemsBox.itemsBoxLegendary.get(itemRandom1));
					inventory.setItem(11, ItemsBox.itemsBoxLegendary.get(itemRandom2));
					inventory.setItem(12, ItemsBox.itemsBoxLegendary.get(itemRandom3));
					inventory.setItem(13, ItemsBox.itemsBoxLegendary.get(itemRandom4));
					inventory.setItem(14, ItemsBox.itemsBoxLegendary.get(itemRandom5));
					inventory.setItem(15, ItemsBox.itemsBoxLegendary.get(itemRandom6));
					inventory.setItem(16, ItemsBox.itemsBoxLegendary.get(itemRandom7));

					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
					player.openInventory(inventory);

				}

				if (giros > 2 && giros <= 50) {

					inventory.setItem(10, inventory.getItem(11));
					inventory.setItem(11, inventory.getItem(12));
					inventory.setItem(12, inventory.getItem(13));
					inventory.setItem(13, inventory.getItem(14));
					inventory.setItem(14, inventory.getItem(15));
					inventory.setItem(15, inventory.getItem(16));
					inventory.setItem(16, ItemsBox.itemsBoxLegendary.get(itemRandom1));

					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
					player.openInventory(inventory);

				}

				if (giros == 51) {

					new BukkitRunnable() {

						int rot = 0;

						@Override
						public void run() {

							rot++;

							final int itemRandom1 = (int) (Math.random() * ItemsBox.itemsBoxLegendary.size());

							if (rot <= 5) {

								inventory.setItem(10, inventory.getItem(11));
								inventory.setItem(11, inventory.getItem(12));
								inventory.setItem(12, inventory.getItem(13));
								inventory.setItem(13, inventory.getItem(14));
								inventory.setItem(14, inventory.getItem(15));
								inventory.setItem(15, inventory.getItem(16));
								inventory.setItem(16, ItemsBox.itemsBoxLegendary.get(itemRandom1));

								player.playSound(player.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
								player.openInventory(inventory);

							}

							if (rot == 6) {

								inventory.setItem(10, inventory.getItem(13));
								inventory.setItem(11, inventory.getItem(13));
								inventory.setItem(12, inventory.getItem(13));
								inventory.setItem(13, inventory.getItem(13));
								inventory.setItem(14, inventory.getItem(13));
								inventory.setItem(15, inventory.getItem(13));
								inventory.setItem(16, inventory.getItem(13));

								// Unlike the other two tiers, replaceFirst swaps only the first
								// %item% and reads its arguments as a regular expression and
								// replacement pattern, so a $ or backslash in the display name is
								// treated specially.
								String message = getMessage(BoxType.LEGENDARY, "wonItem").replace("&", "§")
										.replaceFirst("%item%", inventory.getItem(13).getItemMeta().getDisplayName());

								player.sendMessage(message);

								// The broadcast here uses replace, so every %item% and %player% in
								// the broadcast text is filled, unlike the personal message above.
								if (getConfigLegendary().getBoolean("messages.broadcast")) {

									final String messageBroadcast = ConfigManager.getMessage(BoxType.LEGENDARY, "wonItemBroadcast")
											.replace("&", "§").replace("%player%", player.getName())
											.replace("%item%", inventory.getItem(13).getItemMeta().getDisplayName());
									Bukkit.broadcastMessage(messageBroadcast);

								}

								player.playSound(player.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);

								// Whatever does not fit is dropped naturally near the player, so
								// the legendary prize is always given.
								for (ItemStack sobra : player.getInventory().addItem(inventory.getItem(13)).values()) {
									player.getWorld().dropItemNaturally(player.getLocation(), sobra);
								}
								player.openInventory(inventory);

								new BukkitRunnable() {

									int foguetes = 0;

									@Override
									public void run() {

										foguetes++;

										if (foguetes < 5) {

											player.getWorld().spawn(player.getLocation(), Firework.class);

										} else {

											cancel();

										}

									}

								}.runTaskTimer(SpongeBox.getPlugin(), 0L, 20L);

							}

							// Closing at step 8 ends the last reel task; the firework task started
							// at step 6 stops on its own after its fifth run.
							if (rot == 8) {

								player.closeInventory();
								cancel();

							}

						}

					}.runTaskTimer(SpongeBox.getPlugin(), 0L, 20L);

					cancel();

				}

			}

		}.runTaskTimer(SpongeBox.getPlugin(), 0L, 5L);

	}

}
