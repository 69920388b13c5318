/*
 * Walks the /mbox menus: slot 12 opens the shop, 14 the Open menu, 22 donate, and 18 is the back
 * arrow. It also checks that the lore shows Ana's counts, which are seeded in players.yml before
 * the start.
 */
package net.torlavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MenuTest extends ServerTest {

	@BeforeAll
	static void startServer() throws Exception {
		// Seeded before the start so the menus have counts to read: two rare boxes, one epic and
		// one legendary.
		writePlayers("players:\n  Ana:\n    rare_box: 2\n    epic_box: 1\n    legendary_box: 1\n");
		start(true);
		type("join Ana", "op Ana");
	}

	private static List<String> lore(int slot) {
		return player("Ana").screen.getItem(slot).getItemMeta().getLore();
	}

	@Test
	void buyAndOpenLeadToTheirMenusAndShowThePlayersCounts() {
		type("Ana /mbox");
		assertTrue(lore(14).contains("  §a§lRARE: §f2"));
		assertTrue(lore(14).contains("  §6§lEPIC: §f1"));
		assertTrue(lore(14).contains("  §b§lLEGENDARY: §f1"));

		type("Ana click 12");
		assertEquals("Mystery Box - Shop", screen("Ana"));
		assertTrue(lore(11).contains("§a§l» §7You have §a2 §a§lRARE §7boxes."));
		// With a count of one, the lore uses singular wording in place of the number.
		assertTrue(lore(13).contains("§a§l» §7You have a §6§lEPIC §7box."));

		// Slot 18 in the shop goes back to the main menu, and slot 14 there opens the Open menu.
		type("Ana click 18", "Ana click 14");
		assertEquals("Mystery Box - Open", screen("Ana"));
		type("Ana click 18");
		assertEquals("Mystery Box - Menu", screen("Ana"));
	}

	@Test
	void donateSaysComingSoonAndCloses() {
		type("Ana /mbox");
		assertTrue(type("Ana click 22").contains("[Ana] §c§lCM: §7Donation system coming soon!"));
		assertNull(screen("Ana"));
	}

	@Test
	void eachBackArrowGoesBack() {
		// Slots 11, 13 and 15 are the three box pages in both menus; each page's back arrow at
		// slot 18 must return to the menu it was opened from.
		for (int slot : new int[] { 11, 13, 15 }) {
			type("Ana /mbox", "Ana click 12", "Ana click " + slot, "Ana click 18");
			assertEquals("Mystery Box - Shop", screen("Ana"), "shop " + slot);
			type("Ana /mbox", "Ana click 14", "Ana click " + slot, "Ana click 18");
			assertEquals("Mystery Box - Open", screen("Ana"), "open " + slot);
		}
	}
}
