/*
 * Checks the box villager on a shared server where Ana is op. Hits on it are cancelled except for
 * an op in remove mode, quitting clears remove mode, and right-clicking it or typing /mbox opens
 * the menu. /mbox itself is refused without permission.
 */
package net.torlavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.torlavex.commands.CommandVillager;

import org.bukkit.entity.Entity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VillagerTest extends ServerTest {

	@BeforeAll
	static void startServer() throws Exception {
		start(true);
		type("join Ana", "op Ana");
	}

	private static Entity spawnVillager() {
		type("Ana /box set");
		// Takes the newest villager as the last entity in the world's list.
		return server.world.entities.get(server.world.entities.size() - 1);
	}

	@Test
	void hitsAreCancelledButTheRodKillsItInRemoveMode() {
		Entity villager = spawnVillager();
		// Every one of these hits outside remove mode must be cancelled, so the villager stays in
		// the world.
		for (int i = 0; i < 25; i++) {
			type("Ana hit");
		}
		assertTrue(server.world.entities.contains(villager));

		type("Ana /box remove");
		// In remove mode a single hit removes the villager.
		assertTrue(type("Ana hit").contains("[Ana] " + message("kill_villager")));
		assertFalse(server.world.entities.contains(villager));
		// Leaves remove mode again so Ana's state does not carry into the other tests.
		type("Ana /box remove");
	}

	@Test
	void quittingLeavesRemoveMode() {
		type("join Bob", "op Bob", "Bob /box remove");
		assertTrue(CommandVillager.remove.contains("Bob"));
		// Quitting must drop Bob from the static set, which otherwise keeps its contents for as
		// long as the JVM runs.
		type("Bob quit");
		assertFalse(CommandVillager.remove.contains("Bob"));
	}

	@Test
	void rightClickingItOrMboxOpensTheMenuButNotWithoutPermission() {
		spawnVillager();
		// Cy is never made op, yet right-clicking the villager must still open the menu.
		type("join Cy", "Cy rightclick");
		assertEquals("Mystery Box - Menu", screen("Cy"));

		type("Ana /mbox");
		assertEquals("Mystery Box - Menu", screen("Ana"));

		// Dan is not op, so typing /mbox is refused, while the villager still opened the menu for
		// Cy.
		assertTrue(type("join Dan", "Dan /mbox").contains("[Dan] " + message("not_permission")));
		assertNull(screen("Dan"));
	}
}
