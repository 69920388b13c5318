/*
 * Buys boxes through the shop menu and checks the amount buttons, the price shown, the balance
 * withdrawn and the box counts written to players.yml. In the box page, slot 2 raises the amount,
 * slot 20 lowers it, slot 13 buys and slot 15 shows the amount as a stack size. Each test uses a
 * new player so that balances and counts stay apart on the shared server. The numbers show a rare
 * box at 100 and a legendary box at 500.
 */
package net.torlavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BuyTest extends ServerTest {

	@BeforeAll
	static void startServer() throws Exception {
		start(true);
	}

	// Joins with that much money and opens the shop of the box in that slot of "Mystery Box - Shop"
	private static void shop(String name, int money, int slot) {
		// The steps run in order, so the balance is set before /mbox opens the menu; slot 12 of
		// the menu leads to the shop.
		type("join " + name, "op " + name, "eco " + name + " " + money, name + " /mbox", name + " click 12", name + " click " + slot);
	}

	private static int amount(String name) {
		// The stack size of the item in slot 15 is the amount currently chosen.
		return player(name).screen.getItem(15).getAmount();
	}

	private static void assertButton(String name, int price) {
		ItemStack button = player(name).screen.getItem(13);
		assertEquals("§a§l» §7Buy §arare §7boxes", button.getItemMeta().getDisplayName());
		// The price is printed as a double, which is why a whole-dollar price ends in .0.
		assertTrue(button.getItemMeta().getLore().contains("§a§l» §7Price to be paid: §a§l$" + price + ".0!"));
	}

	@Test
	void increaseAndDecreaseStayWithinTheBalanceAndAboveOne() {
		shop("Ana", 350, 11);
		assertEquals("Mystery Box - Rare", screen("Ana"));
		type("Ana click 2", "Ana click 2");
		assertEquals(3, amount("Ana"));
		assertButton("Ana", 300);
		// Raising the amount to 4 would cost 400, which is more than the 350 balance, so the count
		// stays at 3.
		type("Ana click 2");
		assertEquals(3, amount("Ana"));

		type("Ana click 20");
		assertEquals(2, amount("Ana"));
		assertButton("Ana", 200);
		// Two decreases from 2 give 1 and then stay at 1, the lowest amount allowed.
		type("Ana click 20", "Ana click 20");
		assertEquals(1, amount("Ana"));
	}

	@Test
	void buyingWithdrawsThePriceAndAddsTheBoxes() {
		shop("Bob", 350, 11);
		// Two rare boxes at 100 each take 200 of the 350, leaving 150, and the purchase closes the
		// screen.
		String bought = type("Bob click 2", "Bob click 13");
		assertTrue(bought.contains("[Bob] " + message("buy_box_rare").replace("%amount%", "2").replace("%price%", "200")));
		assertNull(screen("Bob"));
		assertEquals(150, server.economy.getBalance("Bob"));
		assertEquals(2, boxes("Bob", "rare"));

		type("Bob /mbox", "Bob click 12", "Bob click 11");
		// A single box uses its own message key, which carries %price% but no %amount%.
		assertTrue(type("Bob click 13").contains("[Bob] " + message("buy_one_box_rare").replace("%price%", "100")));
		assertEquals(50, server.economy.getBalance("Bob"));
		assertEquals(3, boxes("Bob", "rare"));
	}

	@Test
	void tooLittleMoneyChangesNothing() {
		shop("Cy", 99, 11);
		// 99 is one short of the 100 price, so the purchase fails and leaves both the balance and
		// the box count untouched.
		assertTrue(type("Cy click 13").contains("[Cy] " + message("not_money").replace("%price%", "100")));
		assertNull(screen("Cy"));
		assertEquals(99, server.economy.getBalance("Cy"));
		assertEquals(0, boxes("Cy", "rare"));
	}

	@Test
	void twoLegendaryBoxesAddOneRareBox() {
		// Slot 15 of the shop is the legendary box; two of them cost 1000, all of Leo's money.
		shop("Leo", 1000, 15);
		String bought = type("Leo click 2", "Leo click 13");
		assertTrue(bought.contains("[Leo] " + message("buy_box_legendary").replace("%amount%", "2").replace("%price%", "1000")));
		assertEquals(0, server.economy.getBalance("Leo"));
		assertEquals(2, boxes("Leo", "legendary"));
		// The rare count rises by one as well, even though no rare box was bought.
		assertEquals(1, boxes("Leo", "rare"));
	}
}
