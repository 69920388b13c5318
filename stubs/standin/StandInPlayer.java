// Stand-in for a player on the Minecraft server: its messages print as "[NAME] text".
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class StandInPlayer extends StandInWorld.StandInEntity implements Player {

	private final String name;
	private final StandInInventory inventory = new StandInInventory("Inventory", 36);
	// The inventory on the player's screen, or null
	public Inventory screen;
	public boolean op;

	public StandInPlayer(String name, Location location) {
		super(location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public StandInInventory getInventory() {
		return inventory;
	}

	// The item in the hand is slot 0 of the player's own inventory
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(0);
		return item == null ? new ItemStack(Material.AIR, 0) : item;
	}

	public InventoryView openInventory(Inventory opened) {
		if (opened != screen) {
			screen = opened;
			sendMessage("sees: " + opened.getTitle());
		}
		return new InventoryView() {
		};
	}

	public void closeInventory() {
		if (screen != null) {
			sendMessage("closes: " + screen.getTitle());
			screen = null;
		}
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	// Sound is the game client's
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
