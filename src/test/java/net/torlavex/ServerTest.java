package net.torlavex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;
import standin.StandInServer;

// Loads SpongeBox into the stand-in server, as the start does, in a folder of its own;
// each test class runs in a JVM of its own, as the plug-in keeps its state in static fields
abstract class ServerTest {

	/**
	 * Static, so JUnit makes one folder per test class, shared by all its tests.
	 */
	@TempDir
	static File folder;
	static StandInServer server;
	/**
	 * Collects everything System.out prints once start has redirected it.
	 */
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	// Starts the server and gives what it printed
	static String start(boolean vault) throws Exception {
		// Redirected before the server starts, so its startup messages are caught too.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		out.reset();
		server = new StandInServer(folder, vault);
		return printed();
	}

	// Types the lines and gives what was printed meanwhile
	static String type(String... lines) {
		// Cleared first, so only the output of these lines is given back.
		out.reset();
		for (String line : lines) {
			server.type(line);
		}
		return printed();
	}

	static String printed() {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	static StandInPlayer player(String name) {
		return server.players.get(name);
	}

	static String screen(String name) {
		// Null when the player has no inventory open.
		return player(name).screen == null ? null : player(name).screen.getTitle();
	}

	static File file(String name) {
		return new File(folder, "plugins/SpongeBox/" + name);
	}

	static YamlConfiguration yml(String name) {
		// Read from disk on each call, so it shows what the plug-in last saved.
		return YamlConfiguration.loadConfiguration(file(name));
	}

	// A message of config.yml as a player gets it
	static String message(String key) {
		return yml("config.yml").getString("spongebox." + key).replace("&", "§");
	}

	static int boxes(String player, String box) {
		// A box with no entry counts as 0.
		return yml("players.yml").getInt("players." + player + "." + box + "_box");
	}

	static void writePlayers(String text) throws IOException {
		write("players.yml", text);
	}

	// Writes a file into the plug-in's folder, as an owner does before a start
	static void write(String name, String text) throws IOException {
		// The plug-in's folder may not exist yet before the first start.
		file(name).getParentFile().mkdirs();
		Files.write(file(name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
