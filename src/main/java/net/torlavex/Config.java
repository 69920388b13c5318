/*
 * Exposes one YAML file in the plug-in's data folder as a configuration that is loaded on first
 * use and then cached. saveConfig writes the cached object back. saveDefaultConfig copies the jar
 * resource of the same name out when the file is absent.
 */
package net.torlavex;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Config {
	
	/*
	 * Arquivo name.yml na pasta do plugin, com o recurso do jar de mesmo nome como padrao enquanto o arquivo nao existe
	 * new Config(plugin, name)
	 */
	
	private JavaPlugin plugin;
	private String fileName;
	private File file;
	private FileConfiguration config;
	
	public Config(JavaPlugin plugin, String name) {
		this.plugin = plugin;
		this.fileName = name + ".yml";
		this.file = new File(plugin.getDataFolder(), fileName);
	}
	
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(file);
			// Defaults come from the jar only when the file is absent at first load, so an
			// existing file that lacks some keys reads them as unset.
			InputStream defaults = file.exists() ? null : plugin.getResource(fileName);
			if (defaults != null) {
				config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
			}
		}
		return config;
	}
	
	public void saveConfig() {
		try {
			getConfig().save(file);
		} catch (IOException e) {
			Bukkit.getLogger().log(Level.SEVERE, "Could not save " + fileName, e);
		}
	}
	
	public void saveDefaultConfig() {
		if (!file.exists()) {
			plugin.saveResource(fileName, false);
		}
	}
}
