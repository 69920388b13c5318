// Stand-in for the Minecraft server's inventories: slots that hold copies of the stacks put in them.
package standin;

import java.util.HashMap;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class StandInInventory implements PlayerInventory {

	private final String title;
	private final ItemStack[] items;

	public StandInInventory(String title, int size) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null ? null : item.clone();
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < add.length; i++) {
			// Each stack takes the next empty slot and never joins a matching stack or splits by
			// maximum stack size, as Bukkit inventories do.
			int slot = 0;
			while (slot < items.length && items[slot] != null) {
				slot++;
			}
			if (slot < items.length) {
				items[slot] = add[i].clone();
			} else {
				left.put(i, add[i]);
			}
		}
		return left;
	}

	public void remove(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (item.equals(items[i])) {
				items[i] = null;
			}
		}
	}

	// The title, then each filled slot: number, material, amount, display name and lore lines
	public String describe() {
		StringBuilder text = new StringBuilder(title);
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				ItemMeta meta = items[i].getItemMeta();
				text.append("\n  ").append(i).append(' ').append(items[i].getType()).append(" x").append(items[i].getAmount());
				if (meta.hasDisplayName()) {
					text.append(' ').append(meta.getDisplayName());
				}
				List<String> lore = meta.getLore();
				for (int line = 0; lore != null && line < lore.size(); line++) {
					text.append("\n      ").append(lore.get(line));
				}
			}
		}
		return text.toString();
	}
}
