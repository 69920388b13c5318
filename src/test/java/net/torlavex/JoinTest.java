/*
 * Checks that joining writes a player's box counts to players.yml only once 40 ticks have passed,
 * with zeros for a new player and the existing counts kept for a known one.
 */
package net.torlavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JoinTest extends ServerTest {

	@BeforeAll
	static void startServer() throws Exception {
		// Bob is seeded before the start with rare and epic counts and no legendary entry.
		writePlayers("players:\n  Bob:\n    rare_box: 3\n    epic_box: 1\n");
		start(true);
	}

	@Test
	void aNewPlayerGetsNoBoxesAfter40Ticks() {
		type("join Ana", "wait 39");
		// Nothing is written after 39 ticks; the 40th tick must create all three entries.
		assertFalse(yml("players.yml").contains("players.Ana"));
		type("wait 1");
		for (String box : new String[] { "rare_box", "epic_box", "legendary_box" }) {
			assertTrue(yml("players.yml").contains("players.Ana." + box), box);
			assertEquals(0, yml("players.yml").getInt("players.Ana." + box), box);
		}
	}

	@Test
	void aKnownPlayerKeepsHisBoxes() {
		type("join Bob", "wait 40");
		assertEquals(3, boxes("Bob", "rare"));
		assertEquals(1, boxes("Bob", "epic"));
		// For a known player, the missing legendary entry is not filled in with 0.
		assertFalse(yml("players.yml").contains("players.Bob.legendary_box"));
	}
}
