/*
 * Tests the /box command on one server that is started once for the whole class, with Ana made op
 * and Bob left as a plain player. It checks the help text, that set spawns a villager named from
 * config.yml, and that remove switches a remove mode on and off along with a blaze rod. It also
 * checks that Bob and the console change nothing. Villagers and the static remove set carry over
 * from one test to the next, so the last test compares entity counts before and after rather than
 * against fixed numbers.
 */
package net.torlavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.torlavex.commands.CommandVillager;

import org.bukkit.Material;
import org.bukkit.entity.Villager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BoxCommandTest extends ServerTest {

	@BeforeAll
	static void startServer() throws Exception {
		// Starts with Vault present, the way the plug-in runs normally.
		start(true);
		// Only Ana gets op; Bob is the player the permission test expects to be refused.
		type("join Ana", "op Ana", "join Bob");
	}

	@Test
	void boxShowsTheHelpAndSetSpawnsTheNamedVillager() {
		String help = type("Ana /box");
		assertTrue(help.contains("[Ana] §a/box set - "));
		assertTrue(help.contains("[Ana] §a/box remove - "));

		assertTrue(type("Ana /box set").contains("[Ana] " + message("set_villager")));
		// Takes the newest entity as the last one in the world's list; the cast fails if that
		// entity is not a Villager.
		Villager villager = (Villager) server.world.entities.get(server.world.entities.size() - 1);
		// config.yml writes colour codes with &, and players see them as §, so the expected name
		// swaps them before comparing.
		assertEquals(yml("config.yml").getString("villager.name").replace("&", "§"), villager.getCustomName());
	}

	@Test
	void removeEntersRemoveModeWithTheRodAndAgainLeavesItAndTakesTheRod() {
		assertTrue(type("Ana /box remove").contains("[Ana] " + message("entered_remove_mode")));
		assertTrue(CommandVillager.remove.contains("Ana"));
		assertEquals(Material.BLAZE_ROD, player("Ana").getItemInHand().getType());

		assertTrue(type("Ana /box remove").contains("[Ana] " + message("quit_remove_mode")));
		assertFalse(CommandVillager.remove.contains("Ana"));
		// Leaving must take the rod back, so slot 0 of the inventory is expected to be empty.
		assertNull(player("Ana").getInventory().getItem(0));
	}

	@Test
	void withoutPermissionOrFromTheConsoleNothingHappens() {
		// Counted here and not fixed, because earlier tests in this class may already have spawned
		// villagers on the shared server.
		int entities = server.world.entities.size();
		assertTrue(type("Bob /box set").contains("[Bob] " + message("not_permission")));
		assertTrue(type("Bob /box remove").contains("[Bob] " + message("not_permission")));
		assertEquals(entities, server.world.entities.size());
		assertFalse(CommandVillager.remove.contains("Bob"));

		// The line has no player name, so it goes in as console input; it must give the
		// player-only error and spawn nothing.
		assertTrue(type("/box set").contains("§4Player-only command!"));
		assertEquals(entities, server.world.entities.size());
	}
}
