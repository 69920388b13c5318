/*
 * Reads and writes plugin settings and per-player box counts. Settings come from the plugin's main
 * config. Counts live in a separate Config named players, under players.<player name>.<tier>_box.
 * Every add or remove reads the current count, writes the new total and saves at once.
 */
package net.torlavex.box;

import net.torlavex.Config;
import net.torlavex.SpongeBox;

import org.bukkit.entity.Player;

public class BoxManager {
	
	/**
	 * Built when the class is first used, through SpongeBox.getPlugin(), so that first use must
	 * come after the plugin is loaded.
	 */
	public static Config config = new Config(SpongeBox.getPlugin(), "players");
	
	public static String getString(String path) {
		return SpongeBox.getPlugin().getConfig().getString(path);
	}
	
	public static boolean getBoolean(String path) {
		return SpongeBox.getPlugin().getConfig().getBoolean(path);
	}
	
	public static Double getDouble(String path) {
		return SpongeBox.getPlugin().getConfig().getDouble(path);
	}
	
	public static int getInt(String path) {
		return SpongeBox.getPlugin().getConfig().getInt(path);
	}
	
	/**
	 * Tier names match case-insensitively, so "RARE" reads players.<name>.rare_box. An unknown
	 * tier yields 0, as does a missing entry.
	 */
	public static int getCaixas(Player p, String caixa) {
		if(caixa.equalsIgnoreCase("rare")) {
			return config.getConfig().getInt("players." + p.getName() + ".rare_box");
		} else if(caixa.equalsIgnoreCase("epic")) {
			return config.getConfig().getInt("players." + p.getName() + ".epic_box");
		} else if(caixa.equalsIgnoreCase("legendary")) {
			return config.getConfig().getInt("players." + p.getName() + ".legendary_box");
		}
		return 0;
	}
	
	/**
	 * Read-modify-write: a player with 3 rare boxes who gets addCaixas(p, "rare", 2) ends up with
	 * 5, saved immediately. Unknown tiers change nothing.
	 */
	public static void addCaixas(Player p, String caixa, int quantidade) {
		if(caixa.equalsIgnoreCase("rare")) {
			config.getConfig().set("players." + p.getName() + ".rare_box", getCaixas(p, "rare") + quantidade);
			config.saveConfig();  
		} else if(caixa.equalsIgnoreCase("epic")) {
			config.getConfig().set("players." + p.getName() + ".epic_box", getCaixas(p, "epic") + quantidade);
			config.saveConfig();  
		} else if(caixa.equalsIgnoreCase("legendary")) {
			config.getConfig().set("players." + p.getName() + ".legendary_box", getCaixas(p, "legendary") + quantidade);
			config.saveConfig();  
		}
	}
	
	/**
	 * Subtracts with no lower bound, so callers must check getCaixas first to keep a count from
	 * going negative.
	 */
	public static void removeCaixas(Player p, String caixa, int quantidade) {
		if(caixa.equalsIgnoreCase("rare")) {
			config.getConfig().set("players." + p.getName() + ".rare_box", getCaixas(p, "rare") - quantidade);
			config.saveConfig();  
		} else if(caixa.equalsIgnoreCase("epic")) {
			config.getConfig().set("players." + p.getName() + ".epic_box", getCaixas(p, "epic") - quantidade);
			config.saveConfig();  
		} else if(caixa.equalsIgnoreCase("legendary")) {
			config.getConfig().set("players." + p.getName() + ".legendary_box", getCaixas(p, "legendary") - quantidade);
			config.saveConfig();  
		}
	}
	
	/**
	 * Writes to the plugin's main config and saves it immediately.
	 */
	public static void set(String path, Object value) {
		SpongeBox.getPlugin().getConfig().set(path, value);
		SpongeBox.getPlugin().saveConfig();
	}
	
	public static void save() {
		SpongeBox.getPlugin().saveConfig();
	}
}
