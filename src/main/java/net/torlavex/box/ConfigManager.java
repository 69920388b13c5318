package net.torlavex.box;

import java.io.File;

import net.torlavex.Config;
import net.torlavex.SpongeBox;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {
	
	private static Config configRare = new Config(SpongeBox.getPlugin(), "rare");
    private static Config configEpic = new Config(SpongeBox.getPlugin(), "epic");
    private static Config configLegendary = new Config(SpongeBox.getPlugin(), "legendary");
	
	public static void saveConfig() {
		configRare.saveDefaultConfig();
	    configEpic.saveDefaultConfig();
	    configLegendary.saveDefaultConfig();
	}
		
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
    
    public static int getItemId(BoxType caixa, int id) {
    	if(caixa.equals(BoxType.RARE)) {
    		return configRare.getConfig().getInt("items.item" + id + ".item");
    	} else if(caixa.equals(BoxType.EPIC)) {
    		return configEpic.getConfig().getInt("items.item" + id + ".item");
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		return configLegendary.getConfig().getInt("items.item" + id + ".item");	
    	}
    	return 0;
    }
    
    public static int getItemAmount(BoxType caixa, int quantidade) {
    	if(caixa.equals(BoxType.RARE)) {
    		return configRare.getConfig().getInt("items.item" + quantidade + ".amount");
    	} else if(caixa.equals(BoxType.EPIC)) {
    		return configEpic.getConfig().getInt("items.item" + quantidade + ".amount");
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		return configLegendary.getConfig().getInt("items.item" + quantidade + ".amount");	
    	}
    	return 1;
    }
    
    public static int getItemData(BoxType caixa, int data) {
    	if(caixa.equals(BoxType.RARE)) {
    		return configRare.getConfig().getInt("items.item" + data + ".data");
    	} else if(caixa.equals(BoxType.EPIC)) {
    		return configEpic.getConfig().getInt("items.item" + data + ".data");
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		return configLegendary.getConfig().getInt("items.item" + data + ".data");	
    	}
    	return 0;
    }
  
    public static int getItemEnchantment(BoxType caixa, int encantamento) {
    	if(caixa.equals(BoxType.RARE)) {
    		return configRare.getConfig().getInt("items.item" + encantamento + ".enchantmentid");
    	} else if(caixa.equals(BoxType.EPIC)) {
    		return configEpic.getConfig().getInt("items.item" + encantamento + ".enchantmentid");
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		return configLegendary.getConfig().getInt("items.item" + encantamento + ".enchantmentid");
    	}
    	return 0;
    }
    
    public static int getItemLevel(BoxType caixa, int level) {
    	if(caixa.equals(BoxType.RARE)) {
    		return configRare.getConfig().getInt("items.item" + level + ".level");
    	} else if(caixa.equals(BoxType.EPIC) && configEpic.getConfig().contains("items.item" + level)) {
    		return configEpic.getConfig().getInt("items.item" + level + ".level");
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		return configLegendary.getConfig().getInt("items.item" + level + ".level");	
    	}
    	return 0;
    }
    
    public static String getItemDisplayName(BoxType caixa, int displayname) {
    	if(caixa.equals(BoxType.RARE)) {
    		return configRare.getConfig().getString("items.item" + displayname + ".name");
    	} else if(caixa.equals(BoxType.EPIC)) {
    		return configEpic.getConfig().getString("items.item" + displayname + ".name");
    	} else if(caixa.equals(BoxType.LEGENDARY)) {
    		return configLegendary.getConfig().getString("items.item" + displayname + ".name");
    	}
    	return "§7Unnamed";
    }
  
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
