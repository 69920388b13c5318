/*
 * Reads GUI layout settings from a "gui" Config wrapper and checks the plugin's main config.yml.
 * One static Config is created when this class is first initialized. Every getter builds the key
 * "inventories.<path>.<field>" and reads it from that wrapper's FileConfiguration. checkConfigs
 * stands apart from the getters: it writes the bundled default config.yml when the data folder
 * lacks one, otherwise saves the current one, and reports either case on the console.
 */
package net.torlavex.box;

import java.io.File;
import java.util.List;

import net.torlavex.Config;
import net.torlavex.SpongeBox;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigGui{
	
	/**
	 * Built during class initialization, so SpongeBox.getPlugin() must already return the plugin
	 * the first time any member of this class is touched.
	 */
	private static Config configGui = new Config(SpongeBox.getPlugin(), "gui");
	
	public static void checkConfigs() { //VERIFICA SE CONFIGS EXISTEM
		File config = new File(SpongeBox.getPlugin().getDataFolder(), "config.yml");
		
		if(!config.exists()) {
			SpongeBox.getPlugin().saveDefaultConfig();
			Bukkit.getConsoleSender().sendMessage("§dconfig.yml §7created successfully!");
		} else {
			// When the file exists, the in-memory configuration is written back to it instead of
			// being replaced by the default.
			SpongeBox.getPlugin().saveConfig();
			Bukkit.getConsoleSender().sendMessage("§dconfig.yml §7successfully loaded!!");
		}
	}
    
    public static FileConfiguration getConfigGui() {
    	return configGui.getConfig();
    }
    
    /**
     * For example, path "rare" reads "inventories.rare.title"; an absent key gives null unless a
     * default is set.
     */
    public static String getInventoryTitle(String path) {
    	return getConfigGui().getString("inventories." + path + ".title");
    }
    
    /**
     * Bukkit's getInt yields 0 when the key is absent or not a number, so a missing value reads as
     * 0 rather than failing.
     */
    public static int getItemId(String path) {
    	return getConfigGui().getInt("inventories." + path + ".item");
    }
    
    public static int getItemAmount(String path) {
    	return getConfigGui().getInt("inventories." + path + ".amount");
    }
    
    public static int getItemData(String path) {
    	return getConfigGui().getInt("inventories." + path + ".data");
    }
    
    public static int getInventorySize(String path) {
    	return getConfigGui().getInt("inventories." + path + ".size");
    }
    
    public static String getItemDisplayName(String path) {
    	return getConfigGui().getString("inventories." + path + ".name");
    }
    
    public static boolean getItemEnchanted(String path) {
    	return getConfigGui().getBoolean("inventories." + path + ".enchantment");
    }
    
    public static int getItemEnchantId(String path) {
    	return getConfigGui().getInt("inventories." + path + ".enchantmentid");
    }
    
    public static int getItemSlot(String path) {
    	return getConfigGui().getInt("inventories." + path + ".slot");
    }
    
    public static int getItemEnchantLevel(String path) {
    	return getConfigGui().getInt("inventories." + path + ".level");
    }
    
    /**
     * getStringList returns an empty list, not null, when no lore list is stored.
     */
    public static List<String> getItemLore(String path) {
    	return getConfigGui().getStringList("inventories." + path + ".lore");
    }
}
