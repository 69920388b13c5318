/*
 * Writes a rare.yml with a single prize before the start, opens a rare box, and checks that every
 * roll slot from 10 to 16 shows that prize and that the player receives it along with the file's
 * own message.
 */
package net.torlavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class OwnBoxFileTest extends ServerTest {

	@Test
	void aBoxFileCutToOnePrizeHandsOutThatPrizeOnly() throws Exception {
		writePlayers("players:\n  Ana:\n    rare_box: 1\n");
		write("rare.yml", "items:\n  item0:\n    item: 264\n    amount: 7\n    data: 0\n    name: '&dMy Gems'\n"
				+ "    enchantment: false\nmessages:\n  wonItem: '&bYay, %item%&b is yours'\n  broadcast: false\n");
		start(true);
		// Slot 14 opens the Open menu and slot 11 the rare box; the 30 ticks let the roll fill its
		// slots.
		type("join Ana", "op Ana", "Ana /mbox", "Ana click 14", "Ana click 11", "Ana click 11", "wait 30");
		for (int slot = 10; slot <= 16; slot++) {
			assertEquals("§dMy Gems", player("Ana").screen.getItem(slot).getItemMeta().getDisplayName(), "slot " + slot);
		}
		// After 400 more ticks the roll has ended, and %item% in wonItem is replaced by the
		// prize's display name.
		assertTrue(type("wait 400").contains("[Ana] §bYay, §dMy Gems§b is yours"));
		// The amount of 7 from the file ends up in the first inventory slot.
		assertEquals(7, player("Ana").getInventory().getItem(0).getAmount());
	}
}
