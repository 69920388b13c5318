/*
 * Starts the plug-in with Vault and checks the enable message and the four files written into its
 * folder. It then checks that each box's loaded prize list matches its yml file entry by entry,
 * and finally that stopping the server prints the disable message. The single test starts the
 * server itself, since there is no shared setup here.
 */
package net.torlavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.torlavex.box.ItemsBox;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class EnableTest extends ServerTest {

	@Test
	void enablingWritesTheFilesAndLoadsEachBoxsPrizesAndDisablingSaysSo() throws Exception {
		assertTrue(start(true).contains("§aMysteryBox enabled successfully!"));
		for (String name : new String[] { "config.yml", "rare.yml", "epic.yml", "legendary.yml" }) {
			assertTrue(file(name).isFile(), name);
		}
		assertPrizes("rare.yml", ItemsBox.itemsBoxRare);
		assertPrizes("epic.yml", ItemsBox.itemsBoxEpic);
		assertPrizes("legendary.yml", ItemsBox.itemsBoxLegendary);

		server.stop();
		assertTrue(printed().contains("§cMysteryBox disabled!"));
	}

	private void assertPrizes(String name, List<ItemStack> prizes) {
		YamlConfiguration box = yml(name);
		// Counts the keys under items, so a prize list of a different length fails before the loop
		// runs.
		assertEquals(((Map<?, ?>) box.get("items")).size(), prizes.size(), name);
		for (int i = 0; i < prizes.size(); i++) {
			// Entries are matched by position: prize i must sit under the key item<i>, so the
			// first one is items.item0.
			String path = "items.item" + i + ".";
			ItemStack prize = prizes.get(i);
			// The file stores a numeric material id, which is turned back into a Material for the
			// comparison.
			assertEquals(Material.getMaterial(box.getInt(path + "item")), prize.getType(), name + i);
			assertEquals(box.getInt(path + "amount"), prize.getAmount(), name + i);
			assertEquals(box.getString(path + "name").replace("&", "§"), prize.getItemMeta().getDisplayName(), name + i);
			// The flag only records whether the prize has any enchantment at all, not which one.
			assertEquals(box.getBoolean(path + "enchantment"), !prize.getEnchantments().isEmpty(), name + i);
		}
	}
}
