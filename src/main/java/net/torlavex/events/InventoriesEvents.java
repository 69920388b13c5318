/*
 * Handles clicks in the plugin's chest menus, telling them apart by the open inventory's title,
 * and routes each click by the clicked item's material, item meta and display name. Each title
 * block cancels the click so menu icons stay in place, then opens the next screen through
 * InventoriesManager, changes box counts through BoxManager or charges the player through
 * SpongeBox.econ. The flow runs from the main menu to either the shop or the open menu. The shop
 * leads to a purchase screen per tier, and the open menu leads to a confirm screen per tier and
 * then the spin screens. On the purchase screens the only state between clicks is the stack amount
 * in slot 15, which holds the chosen box count.
 */
package net.torlavex.events;

import java.util.ArrayList;
import java.util.List;

import net.torlavex.InventoriesManager;
import net.torlavex.SpongeBox;
import net.torlavex.StackManager;
import net.torlavex.box.BoxManager;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * Has no fields, so each click is decided only from the event, the open inventory's contents and
 * the static managers it calls.
 */
public class InventoriesEvents implements Listener {

	@EventHandler
	private void onPlayerInventoryClick(InventoryClickEvent evt) {
		// Only player clicks are handled; the cast on the next line depends on this check.
		if (evt.getWhoClicked() instanceof Player) {
			Player player = (Player) evt.getWhoClicked();
						
			//<<<<<<<<<<<<<<<<<<<<<<<<<< INVENTORY MENU INICIAL [BOXES] >>>>>>>>>>>>>>>>>>>>>>>>>>
			if (evt.getInventory().getTitle().equalsIgnoreCase("Mystery Box - Menu")) {
				// Cancelling before the null check blocks every click in this menu, including
				// clicks on empty slots.
				evt.setCancelled(true);
				
				// An empty slot gives a null current item; returning here keeps the getType calls
				// below from throwing.
				if (evt.getCurrentItem() == null) {
					return;
				}
				
				// A button must match both its material and have item meta, so a plain item of the
				// same material does nothing.
				if ((evt.getCurrentItem().getType().equals(Material.EMERALD)) && (evt.getCurrentItem().hasItemMeta()))
					InventoriesManager.buyGui(player);
					
				if ((evt.getCurrentItem().getType().equals(Material.CHEST)) && (evt.getCurrentItem().hasItemMeta()))
					InventoriesManager.openGui(player);
				
				if ((evt.getCurrentItem().getType().equals(Material.GOLDEN_APPLE)) && (evt.getCurrentItem().hasItemMeta())) {
					// The donation button only shows a notice, closes the menu and plays a sound;
					// it opens no other screen.
					player.sendMessage("§c§lCM: §7Donation system coming soon!");
					player.closeInventory();
					player.playSound(player.getLocation(), Sound.FALL_SMALL, 1, 1);
				}
			}
			
			//<<<<<<<<<<<<<<<<<<<<<<<<<< INVENTORY MENU SHOP >>>>>>>>>>>>>>>>>>>>>>>>>>
			if (evt.getInventory().getTitle().equalsIgnoreCase("Mystery Box - Shop")) {
				// This shop screen only navigates: each tier icon opens that tier's purchase
				// screen and changes no balance or box count.
				evt.setCancelled(true);
				
				if (evt.getCurrentItem() == null) {
					return;
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.EMERALD)) && (evt.getCurrentItem().hasItemMeta()))
					InventoriesManager.buyGuiRara(player);

				if ((evt.getCurrentItem().getType().equals(Material.GOLD_INGOT)) && (evt.getCurrentItem().hasItemMeta()))
					InventoriesManager.buyGuiEpica(player);

				if ((evt.getCurrentItem().getType().equals(Material.DIAMOND)) && (evt.getCurrentItem().hasItemMeta()))
					InventoriesManager.buyGuiLendaria(player);
				
				// The arrow here calls villagerGui, which is also where the arrow on the open menu
				// leads.
				if ((evt.getCurrentItem().getType().equals(Material.ARROW)) && (evt.getCurrentItem().hasItemMeta()))
					InventoriesManager.villagerGui(player);
			}
			
			//<<<<<<<<<<<<<<<<<<<<<<<<<< INVENTORY MENU RARA <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
			if (evt.getInventory().getTitle().equalsIgnoreCase("Mystery Box - Rare")) {
				// The rare, epic and legendary purchase screens run the same logic with different
				// config keys, box types and anvil titles.
				evt.setCancelled(true);
				
				Inventory inventory = evt.getInventory();
				
				// This value is only a default; every branch that uses it first reads it again
				// from slot 15.
				int caixas = 1;
				int precoCompra;
				int preco;
				// The lore is built again on each click, so the anvil's tooltip always shows the
				// price for the current amount.
				List<String> lore = new ArrayList<>();
				
				if (evt.getCurrentItem() == null) {
					return;
				}
				
				// The increase and decrease buttons share a material and are told apart only by
				// display name, compared without regard to case.
				if ((evt.getCurrentItem().getType().equals(Material.BLAZE_POWDER)) && 
						(evt.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§l» §7Increase Amount"))) {
					// The count lives in the amount of the item in slot 15, so the screen must
					// already hold an item there.
					caixas = inventory.getItem(15).getAmount();
					
					// Checks that the player can pay for one more box: count times price plus one
					// price. For example, with a price of 100 and 3 boxes chosen, a balance of at
					// least 400 is needed to go to 4.
					if (SpongeBox.econ.getBalance(player) >=  (caixas  * BoxManager.getInt("values.rare_box") + BoxManager.getInt("values.rare_box"))) {
						// 64 is the largest amount this stack is allowed to reach, so the counter
						// stops there, and a failure sound plays instead.
						if (caixas < 64) {
							inventory.getItem(15).setAmount(caixas + 1);
							
							// Read after the increment, so the displayed price covers the new
							// count: 4 boxes at 100 shows $400.
							precoCompra = BoxManager.getInt("values.rare_box") * inventory.getItem(15).getAmount();
							
							lore.clear();
							lore.add(" ");
							lore.add("§f● §7Buy the quantity of boxes chosen?");
							lore.add(" ");
							lore.add("§a§l» §7Price to be paid: §a§l$" + precoCompra + ".0!");
							lore.add("§a§l» §7Your current money: §a§l$" + SpongeBox.econ.getBalance(player) + "!");
							lore.add(" ");
							lore.add("§b§lCLICK TO BUY!");
							
							// Slot 13 is replaced with a new anvil carrying the new lore; that
							// anvil is the buy button matched further down.
							inventory.setItem(13,StackManager.add(Material.ANVIL, 1, "§a§l» §7Buy §arare §7boxes", lore));
							player.playSound(player.getLocation(), Sound.CLICK, 1, 1);
							
						} else
							player.playSound(player.getLocation(), Sound.FALL_SMALL, 1, 1);
					} else
						player.playSound(player.getLocation(), Sound.FALL_SMALL, 1, 1);
				}
				
				// Decreasing needs no balance check; the count cannot go below 1, and at 1 the
				// click does nothing, with no sound.
				if ((evt.getCurrentItem().getType().equals(Material.BLAZE_POWDER)) && 
						(evt.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§l» §7Decrease Amount"))) {
					caixas = inventory.getItem(15).getAmount();
					
					if (caixas > 1) {
						inventory.getItem(15).setAmount(caixas - 1);
						
						// The price is taken from the amount after the decrement, so 4 boxes at
						// 100 going down to 3 shows $300.
						precoCompra = BoxManager.getInt("values.rare_box") * inventory.getItem(15).getAmount();
						
						lore.clear();
						lore.add(" ");
						lore.add("§f● §7Buy the quantity of boxes chosen?");
						lore.add(" ");
						lore.add("§a§l» §7Price to be paid: §a§l$" + precoCompra + ".0!");
						lore.add("§a§l» §7Your current money: §a§l$" + SpongeBox.econ.getBalance(player) + "!");
						lore.add(" ");
						lore.add("§b§lCLICK TO BUY!");
						
						inventory.setItem(13,StackManager.add(Material.ANVIL, 1, "§a§l» §7Buy §arare §7boxes", lore));
						player.playSound(player.getLocation(), Sound.CLICK, 1, 1);
					}
				}
				
				// Any anvil with item meta is taken as the buy button, and the count is read again
				// from slot 15 at the moment of purchase.
				if ((evt.getCurrentItem().getType().equals(Material.ANVIL)) && (evt.getCurrentItem().hasItemMeta())) {
					caixas = inventory.getItem(15).getAmount();
									
					// The full cost of every chosen box must be covered; for example, 5 boxes at
					// 100 need a balance of at least 500.
					if (SpongeBox.econ.getBalance(player) >= (caixas  * BoxManager.getDouble("values.rare_box"))) {
						preco = caixas * BoxManager.getInt("values.rare_box");
						
						// Together these two tests pick exactly one box, which uses the singular
						// message; every other count uses the message with %amount%.
						if (caixas != 0 && caixas <= 1) {
							// Config messages use '&' for colour codes, which is swapped for '§'
							// before the %price% placeholder is filled in.
							player.sendMessage(BoxManager.getString("spongebox.buy_one_box_rare").replace("&", "§").replace("%price%", String.valueOf(preco)));
							player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
						} else {							
							player.sendMessage(BoxManager.getString("spongebox.buy_box_rare").replace("&", "§").replace("%amount%", String.valueOf(caixas)).replace("%price%", String.valueOf(preco)));	
							player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
						}
						
						// After the message, the menu is closed, the boxes are credited and then
						// the price is withdrawn, in that order.
						player.closeInventory();
						BoxManager.addCaixas(player, "rare", caixas);
						SpongeBox.econ.withdrawPlayer(player, preco);
					} else {			
						// When the balance is short, nothing is credited or withdrawn; the message
						// shows the full price of the chosen count.
						preco = caixas * BoxManager.getInt("values.rare_box");
						
						player.closeInventory();
						player.sendMessage(BoxManager.getString("spongebox.not_money").replace("&", "§").replace("%price%", String.valueOf(preco)));
						player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
					}
				}
				
				// The arrow goes back to the first purchase-menu screen, buyGui.
				if ((evt.getCurrentItem().getType().equals(Material.ARROW)) && (evt.getCurrentItem().hasItemMeta()))
					InventoriesManager.buyGui(player);
			}
			
			//<<<<<<<<<<<<<<<<<<<<<<<<<< INVENTORY MENU EPIC >>>>>>>>>>>>>>>>>>>>>>>>>>
			if (evt.getInventory().getTitle().equalsIgnoreCase("Mystery Box - Epic")) {
				evt.setCancelled(true);
				
				Inventory inventory = evt.getInventory();
				
				int caixas = 1;
				int precoCompra;
				int preco;
				List<String> lore = new ArrayList<>();
				
				if (evt.getCurrentItem() == null) {
					return;
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.BLAZE_POWDER)) && 
						(evt.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§l» §7Increase Amount"))) {
					caixas = inventory.getItem(15).getAmount();
					
					// Uses the same one-more-box test as the rare screen, priced with the epic
					// key: 2 boxes at 250 need 750 to go to 3.
					if (SpongeBox.econ.getBalance(player) >= (caixas  * BoxManager.getInt("values.epic_box") + BoxManager.getInt("values.epic_box"))) {
						if (caixas < 64) {
							inventory.getItem(15).setAmount(caixas + 1);
							
							precoCompra = BoxManager.getInt("values.epic_box") * inventory.getItem(15).getAmount();
							
							lore.clear();
							lore.add(" ");
							lore.add("§f● §7Buy the quantity of boxes chosen?");
							lore.add(" ");
							lore.add("§a§l» §7Price to be paid: §a§l$" + precoCompra + ".0!");
							lore.add("§a§l» §7Your current money: §a§l$" + SpongeBox.econ.getBalance(player) + "!");
							lore.add(" ");
							lore.add("§b§lCLICK TO BUY!");
							
							inventory.setItem(13, StackManager.add(Material.ANVIL, 1, "§a§l» §7Buy §6epic §7boxes", lore));
							player.playSound(player.getLocation(), Sound.CLICK, 1, 1);
						} else
							player.playSound(player.getLocation(), Sound.FALL_SMALL, 1, 1);
					} else
						player.playSound(player.getLocation(), Sound.FALL_SMALL, 1, 1);
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.BLAZE_POWDER)) && 
						(evt.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§l» §7Decrease Amount"))) {
					caixas = inventory.getItem(15).getAmount();
					
					if (caixas > 1) {
						inventory.getItem(15).setAmount(caixas - 1);
						
						precoCompra = BoxManager.getInt("values.epic_box") * inventory.getItem(15).getAmount();
						
						lore.clear();
						lore.add(" ");
						lore.add("§f● §7Buy the quantity of boxes chosen?");
						lore.add(" ");
						lore.add("§a§l» §7Price to be paid: §a§l$" + precoCompra + ".0!");
						lore.add("§a§l» §7Your current money: §a§l$" + SpongeBox.econ.getBalance(player) + "!");
						lore.add(" ");
						lore.add("§b§lCLICK TO BUY!");
						
						inventory.setItem(13, StackManager.add(Material.ANVIL, 1, "§a§l» §7Buy §6epic §7boxes", lore));
						player.playSound(player.getLocation(), Sound.CLICK, 1, 1);
					}
				}
				
				// Buying epic boxes follows the rare sequence step by step, using the epic message
				// keys and the "epic" box type.
				if ((evt.getCurrentItem().getType().equals(Material.ANVIL)) && (evt.getCurrentItem().hasItemMeta())) {
					caixas = inventory.getItem(15).getAmount();
									
					if (SpongeBox.econ.getBalance(player) >= (caixas  * BoxManager.getDouble("values.epic_box"))) {
						preco = caixas * BoxManager.getInt("values.epic_box");
						
						if (caixas != 0 && caixas <= 1) {
							player.sendMessage(BoxManager.getString("spongebox.buy_one_box_epic").replace("&", "§").replace("%price%", String.valueOf(preco)));
							player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
						} else {
							player.sendMessage(BoxManager.getString("spongebox.buy_box_epic").replace("&", "§").replace("%amount%", String.valueOf(caixas)).replace("%price%", String.valueOf(preco)));
							player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
						}
						
						player.closeInventory();
						BoxManager.addCaixas(player, "epic", caixas);
						// The withdrawal comes after the boxes are credited, as on the rare
						// screen.
						SpongeBox.econ.withdrawPlayer(player, preco);
					} else {			
						preco = caixas * BoxManager.getInt("values.epic_box");
						
						player.closeInventory();
						player.sendMessage(BoxManager.getString("spongebox.not_money").replace("&", "§").replace("%price%", String.valueOf(preco)));
						player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
					}
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.ARROW)) && (evt.getCurrentItem().hasItemMeta()))
					InventoriesManager.buyGui(player);
			}

			//<<<<<<<<<<<<<<<<<<<<<<<<<< INVENTORY MENU LEGENDARY >>>>>>>>>>>>>>>>>>>>>>>>>>
			if (evt.getInventory().getTitle().equalsIgnoreCase("Mystery Box - Legendary")) {
				evt.setCancelled(true);
				
				Inventory inventory = evt.getInventory();
				
				int caixas = 1;
				int precoCompra;
				int preco;
				List<String> lore = new ArrayList<>();
				
				if (evt.getCurrentItem() == null) {
					return;
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.BLAZE_POWDER)) && 
						(evt.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§l» §7Increase Amount"))) {
					caixas = inventory.getItem(15).getAmount();
					
					// The same one-more-box test, priced with the legendary key.
					if (SpongeBox.econ.getBalance(player) >= (caixas  * BoxManager.getInt("values.legendary_box") + BoxManager.getInt("values.legendary_box"))) {
						if (caixas < 64) {
							inventory.getItem(15).setAmount(caixas + 1);
							
							precoCompra = BoxManager.getInt("values.legendary_box") * inventory.getItem(15).getAmount();
							
							lore.clear();
							lore.add(" ");
							lore.add("§f● §7Buy the quantity of boxes chosen?");
							lore.add(" ");
							lore.add("§a§l» §7Price to be paid: §a§l$" + precoCompra + ".0!");
							lore.add("§a§l» §7Your current money: §a§l$" + SpongeBox.econ.getBalance(player) + "!");
							lore.add(" ");
							lore.add("§b§lCLICK TO BUY!");
							
							inventory.setItem(13, StackManager.add(Material.ANVIL, 1, "§a§l» §7Buy §blegendary §7boxes", lore));
							player.playSound(player.getLocation(), Sound.CLICK, 1, 1);
						} else
							player.playSound(player.getLocation(), Sound.FALL_SMALL, 1, 1);
					} else
						player.playSound(player.getLocation(), Sound.FALL_SMALL, 1, 1);
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.BLAZE_POWDER)) && 
						(evt.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§l» §7Decrease Amount"))) {
					caixas = inventory.getItem(15).getAmount();
					
					if (caixas > 1) {
						inventory.getItem(15).setAmount(caixas - 1);
						
						precoCompra = BoxManager.getInt("values.legendary_box") * inventory.getItem(15).getAmount();
						
						lore.clear();
						lore.add(" ");
						lore.add("§f● §7Buy the quantity of boxes chosen?");
						lore.add(" ");
						lore.add("§a§l» §7Price to be paid: §a§l$" + precoCompra + ".0!");
						lore.add("§a§l» §7Your current money: §a§l$" + SpongeBox.econ.getBalance(player) + "!");
						lore.add(" ");
						lore.add("§b§lCLICK TO BUY!");
						
						inventory.setItem(13, StackManager.add(Material.ANVIL, 1, "§a§l» §7Buy §blegendary §7boxes", lore));
						player.playSound(player.getLocation(), Sound.CLICK, 1, 1);
					}
				}
				
				// Buying legendary boxes differs from the other tiers: the menu is closed and the
				// player charged before the message is sent.
				if ((evt.getCurrentItem().getType().equals(Material.ANVIL)) && (evt.getCurrentItem().hasItemMeta())) {
					caixas = inventory.getItem(15).getAmount();
						
					if (SpongeBox.econ.getBalance(player) >= (caixas  * BoxManager.getDouble("values.legendary_box"))) {
						preco = caixas * BoxManager.getInt("values.legendary_box");
						
						if (caixas != 0 && caixas <= 1) {
							// With a single box, the menu closes, one legendary box is credited
							// and the price is withdrawn, then the message and sound follow.
							player.closeInventory();
							
							BoxManager.addCaixas(player, "legendary", caixas);
							SpongeBox.econ.withdrawPlayer(player, preco);
							
							player.sendMessage(BoxManager.getString("spongebox.buy_one_box_legendary").replace("&", "§").replace("%price%", String.valueOf(preco)));
							player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
						} else {
							// With more than one box, one extra rare box is credited besides the
							// legendary ones, and the price charged is still count times the
							// legendary price only.
							player.closeInventory();
							BoxManager.addCaixas(player, "legendary", caixas);
							BoxManager.addCaixas(player, "rare", 1);
							SpongeBox.econ.withdrawPlayer(player, preco);
							
							player.sendMessage(BoxManager.getString("spongebox.buy_box_legendary").replace("&", "§").replace("%amount%", String.valueOf(caixas)).replace("%price%", String.valueOf(preco)));
							player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
						}
					} else {			
						// When the balance is short, this works as on the other tiers: the menu
						// closes, and nothing is credited or charged.
						preco = caixas * BoxManager.getInt("values.legendary_box");
						
						player.closeInventory();
						player.sendMessage(BoxManager.getString("spongebox.not_money").replace("&", "§").replace("%price%", String.valueOf(preco)));
						player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
					}
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.ARROW)) && (evt.getCurrentItem().hasItemMeta()))
					InventoriesManager.buyGui(player);
			}
			
			//<<<<<<<<<<<<<<<<<<<<<<<<<< INVENTORY MENU OPEN >>>>>>>>>>>>>>>>>>>>>>>>>>
			if (evt.getInventory().getTitle().equalsIgnoreCase("Mystery Box - Open")) {
				// The open menu lets a player pick a tier to open; each tier first checks that the
				// player owns at least one box of it.
				evt.setCancelled(true);
				
				if (evt.getCurrentItem() == null) 
					return;
				
				if ((evt.getCurrentItem().getType().equals(Material.EMERALD)) && (evt.getCurrentItem().hasItemMeta())) {
					// With a count of zero or less, the player gets the config message instead of
					// the confirm screen, and the menu is closed.
					if (BoxManager.getCaixas(player,"rare") > 0)
						InventoriesManager.openGuiRara(player);
					else {
						player.closeInventory();
						player.sendMessage(BoxManager.getString("spongebox.is_no_rare_box").replace("&", "§"));
						player.playSound(player.getLocation(), Sound.FALL_SMALL, 1, 1);
					}
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.GOLD_INGOT)) && (evt.getCurrentItem().hasItemMeta())) {
					if (BoxManager.getCaixas(player,"epic") > 0)
						InventoriesManager.openGuiEpica(player);
					else {
						player.closeInventory();
						player.sendMessage(BoxManager.getString("spongebox.is_no_epic_box").replace("&", "§"));
						player.playSound(player.getLocation(), Sound.FALL_SMALL, 1, 1);
					}
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.DIAMOND)) && (evt.getCurrentItem().hasItemMeta())) {
					if (BoxManager.getCaixas(player,"legendary") > 0)
						InventoriesManager.openGuiLendaria(player);
					else {
						player.closeInventory();
						player.sendMessage(BoxManager.getString("spongebox.is_no_legendary_box").replace("&", "§"));
						player.playSound(player.getLocation(), Sound.FALL_SMALL, 1, 1);
					}
				}
				
				// The arrow here leads to the same villagerGui screen as the shop's arrow.
				if ((evt.getCurrentItem().getType().equals(Material.ARROW)) && (evt.getCurrentItem().hasItemMeta()))
					InventoriesManager.villagerGui(player);
			}
			
			//<<<<<<<<<<<<<<<<<<<<<<<<<< INVENTORY MENU OPEN RARA >>>>>>>>>>>>>>>>>>>>>>>>>>
			if (evt.getInventory().getTitle().equalsIgnoreCase("Mystery Box - Open Rare")) {
				// Each confirm screen has Confirm and Cancel wool buttons told apart by display
				// name; both Cancel and the arrow go back to openGui.
				evt.setCancelled(true);
				
				if (evt.getCurrentItem() == null) {
					return;
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.WOOL)) && (evt.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§l» §7Confirm"))) {
					// The spin is started first, and then one rare box is taken away; there is no
					// count check here, as the open menu checked it before this screen.
					SpinBox.onSpinRara(player);
					BoxManager.removeCaixas(player, "rare", 1);
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.WOOL)) && (evt.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§l» §7Cancel")))
					InventoriesManager.openGui(player);
				
				if ((evt.getCurrentItem().getType().equals(Material.ARROW)) && (evt.getCurrentItem().hasItemMeta()))
					InventoriesManager.openGui(player);
			}
			
			//<<<<<<<<<<<<<<<<<<<<<<<<<< INVENTORY MENU OPEN EPIC >>>>>>>>>>>>>>>>>>>>>>>>>>
			if (evt.getInventory().getTitle().equalsIgnoreCase("Mystery Box - Open Epic")) {
				evt.setCancelled(true);
				
				if (evt.getCurrentItem() == null) {
					return;
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.WOOL)) && (evt.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§l» §7Confirm"))) {
					// Same order as the rare confirm: start the epic spin, then take one epic box.
					SpinBox.onSpinEpic(player);
					BoxManager.removeCaixas(player, "epic", 1);
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.WOOL)) && (evt.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§l» §7Cancel")))
					InventoriesManager.openGui(player);
				
				if ((evt.getCurrentItem().getType().equals(Material.ARROW)) && (evt.getCurrentItem().hasItemMeta()))
					InventoriesManager.openGui(player);
			}
			
			//<<<<<<<<<<<<<<<<<<<<<<<<<< INVENTORY MENU OPEN LEND >>>>>>>>>>>>>>>>>>>>>>>>>>
			if (evt.getInventory().getTitle().equalsIgnoreCase("Mystery Box - Open Lend")) {
				// The legendary confirm screen is matched by the shortened title "Open Lend",
				// which must match the title used when the screen is opened.
				evt.setCancelled(true);
				
				if (evt.getCurrentItem() == null) {
					return;
				}
				
				if ((evt.getCurrentItem().getType().equals(Material.WOOL)) && (evt.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§l» §7Confirm"))) {
					// Same order again: start the legendary spin, then take one legendary box.
					SpinBox.onSpinLegendary(player);
					BoxManager.removeCaixas(player, "legendary", 1);
				}

				if ((evt.getCurrentItem().getType().equals(Material.WOOL)) && (evt.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§l» §7Cancel")))
					InventoriesManager.openGui(player);
				
				if ((evt.getCurrentItem().getType().equals(Material.ARROW)) && (evt.getCurrentItem().hasItemMeta()))
					InventoriesManager.openGui(player);
			} 
			
			//<<<<<<<<<<<<<<<<<<<<<<<<<< INVENTORY MENU TURNING >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
			if (evt.getInventory().getTitle().equalsIgnoreCase("Turning - Rare...") || 
					evt.getInventory().getTitle().equalsIgnoreCase("Turning - Epic...") ||
					evt.getInventory().getTitle().equalsIgnoreCase("Turning - Lend...")) {
				// While any of the three spin screens is open, every click is cancelled, so none
				// of its items can be moved or taken.
				evt.setCancelled(true);
				
				if (evt.getCurrentItem() == null) {
					return;
				}
			}
		}
	}
}
