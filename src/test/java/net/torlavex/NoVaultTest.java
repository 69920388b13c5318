/*
 * Without Vault the plug-in disables itself at start, so /mbox is an unknown command and opens no
 * screen.
 */
package net.torlavex;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NoVaultTest extends ServerTest {

	@Test
	void withoutVaultThePluginDisablesItselfAndMboxOpensNothing() throws Exception {
		assertTrue(start(false).contains("§cMysteryBox disabled!"));
		assertTrue(type("join Ana", "op Ana", "Ana /mbox").contains("[Ana] Unknown command."));
		assertNull(screen("Ana"));
	}
}
