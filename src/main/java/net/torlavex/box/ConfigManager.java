/*
 * Holds one Config per box tier, named rare, epic and legendary, and reads box contents and
 * messages from them by BoxType. During plugin enable, checkConfigs asks each Config to save its
 * defaults when the matching .yml file is absent from the data folder, and it reports the result
 * to the console. Each item sits under items.item<i> with the keys item, amount, data,
 * enchantmentid, level and name. Each getter picks the tier's file and reads one key, so a caller
 * can probe getItem with rising indices and fetch the fields of each entry that is present.
 */
package net.torlavex.box;

import java.io.File;

import net.torlavex.Config;
import net.torlavex.SpongeBox;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {
	
	/**
	 * Built when the class is first loaded, through SpongeBox.getPlugin(), so the plugin must
	 * already be loaded by then.
	 */
	private static Config configRare = new Config(SpongeBox.getPlugin(), "rare");
    private static Config configEpic = new Config(SpongeBox.getPlugin(), "epic");
    private static Config configLegendary = new Config(SpongeBox.getPlugin(), "legendary");
	
	/**
	 * Unlike checkConfigs, saves defaults for all three tiers without looking for existing files
	 * and prints nothing.
	 */
	public static void saveConfig() {
		configRare.saveDefaultConfig();
	    configEpic.saveDefaultConfig();
	    configLegendary.saveDefaultConfig();
	}
		
	/**
	 * Tests only whether each file exists; the contents are not read here. Prints "created" or
	 * "loaded" for each tier.
	 */
	public static void checkConfigs() { //VERIFICA SE CONFIGS EXISTEM
		File rareFile = new File(SpongeBox.getPlugin().getDataFolder(), "rare.yml");
        File epicFile = new File(SpongeBox.getPlugin().getDataFolder(), "epic.yml");
        File legendaryFile = new File(SpongeBox.getPlugin().getDataFolder(), "legendary.yml");
        
        if(!rareFile.exists()) {
        	configRare.saveDefaultConfig();
        	Bukkit.getConsoleSender().sendMessage("§arare.yml §7created successfully!");
        } else {
        	Bukkit.getConsoleSender().sendMessage("§arare.yml §7successfully loaded!!");
        }
        
        if(!epicFile.exists()) {
        	configEpic.saveDefaultConfig();
        	Bukkit.getConsoleSender().sendMessage("§6epic.yml §7created successfully!");
        } else {
        	Bukkit.getConsoleSender().sendMessage("§6epic.yml §7successfully loaded!!");
        }
        
        if(!legendaryFile.exists()) {
        	configLegendary.saveDefaultConfig();
        	Bukkit.getConsoleSender().sendMessage("§blegendary.yml §7created successfully!");
        } else {
        	Bukkit.getConsoleSender().sendMessage("§blegendary.yml §7successfully loaded!");
        }
	}
		
    public static FileConfiguration getConfigRare() {
    	return configRare.getConfig();
    }
    
    public static FileConfiguration getConfigEpic() {
    	return configEpic.getConfig();
    }
    
    public static FileConfiguration getConfigLegendary() {
    	return configLegendary.getConfig();
    }
    
    /**
     * Reports whether entry i exists in the tier's file; for example, BoxType.EPIC with i = 4
     * tests items.item4 in the epic config. A null caixa throws NullPointerException on the equals
     * call.
     */
    public static boolean getItem(BoxType caixa, int i) {
    	if(caixa.equals(BoxType.RARE)) {
    		 return configRare.getConfig().contains("items.item" + i);
    	} else if(caixa.equals(BoxType.EPIC)) {
    		 return configEpic.getConfig().contains("items.item" + i);
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		 return configLegendary.getConfig().contains("items.item" + i);
    	}
    	return false;
    }
    
    /**
     * Reads the numeric item key. A missing key gives 0, which is also the result for an unmatched
     * tier.
     */
    public static int getItemId(BoxType caixa, int i) {
    	if(caixa.equals(BoxType.RARE)) {
    		return configRare.getConfig().getInt("items.item" + i + ".item");
    	} else if(caixa.equals(BoxType.EPIC)) {
    		return configEpic.getConfig().getInt("items.item" + i + ".item");
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		return configLegendary.getConfig().getInt("items.item" + i + ".item");	
    	}
    	return 0;
    }
    
    /**
     * The fallback of 1 applies only to an unmatched tier; a known tier whose entry lacks amount
     * returns 0 from getInt.
     */
    public static int getItemAmount(BoxType caixa, int i) {
    	if(caixa.equals(BoxType.RARE)) {
    		return configRare.getConfig().getInt("items.item" + i + ".amount");
    	} else if(caixa.equals(BoxType.EPIC)) {
    		return configEpic.getConfig().getInt("items.item" + i + ".amount");
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		return configLegendary.getConfig().getInt("items.item" + i + ".amount");	
    	}
    	return 1;
    }
    
    public static int getItemData(BoxType caixa, int i) {
    	if(caixa.equals(BoxType.RARE)) {
    		return configRare.getConfig().getInt("items.item" + i + ".data");
    	} else if(caixa.equals(BoxType.EPIC)) {
    		return configEpic.getConfig().getInt("items.item" + i + ".data");
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		return configLegendary.getConfig().getInt("items.item" + i + ".data");	
    	}
    	return 0;
    }
  
    public static int getItemEnchantment(BoxType caixa, int i) {
    	if(caixa.equals(BoxType.RARE)) {
    		return configRare.getConfig().getInt("items.item" + i + ".enchantmentid");
    	} else if(caixa.equals(BoxType.EPIC)) {
    		return configEpic.getConfig().getInt("items.item" + i + ".enchantmentid");
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		return configLegendary.getConfig().getInt("items.item" + i + ".enchantmentid");
    	}
    	return 0;
    }
    
    /**
     * For EPIC the entry's presence is tested first, and an absent entry falls through to 0, the
     * same value a missing key gives for the other tiers.
     */
    public static int getItemLevel(BoxType caixa, int i) {
    	if(caixa.equals(BoxType.RARE)) {
    		return configRare.getConfig().getInt("items.item" + i + ".level");
    	} else if(caixa.equals(BoxType.EPIC) && configEpic.getConfig().contains("items.item" + i)) {
    		return configEpic.getConfig().getInt("items.item" + i + ".level");
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		return configLegendary.getConfig().getInt("items.item" + i + ".level");	
    	}
    	return 0;
    }
    
    /**
     * A missing name gives null from getString; "§7Unnamed" is returned only for an unmatched
     * tier.
     */
    public static String getItemDisplayName(BoxType caixa, int i) {
    	if(caixa.equals(BoxType.RARE)) {
    		return configRare.getConfig().getString("items.item" + i + ".name");
    	} else if(caixa.equals(BoxType.EPIC)) {
    		return configEpic.getConfig().getString("items.item" + i + ".name");
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		return configLegendary.getConfig().getString("items.item" + i + ".name");
    	}
    	return "§7Unnamed";
    }
  
    /**
     * Looks up messages.<message> in the tier's file, so message "open" reads messages.open. A
     * missing key gives null, and an unmatched tier gives a single space.
     */
    public static String getMessage(BoxType caixa, String message) {
    	if(caixa.equals(BoxType.RARE)) {
    		return configRare.getConfig().getString("messages." + message);
    	} else if(caixa.equals(BoxType.EPIC)) {
    		return configEpic.getConfig().getString("messages." + message);
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		return configLegendary.getConfig().getString("messages." + message);
    	}
    	return " ";
    }
}
