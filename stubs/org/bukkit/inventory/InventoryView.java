// Stand-in for the Bukkit 1.8 API: an inventory as a player sees it.
package org.bukkit.inventory;

public abstract class InventoryView {
}
