/*
 * Bukkit plugin entry point: onEnable binds the box and mbox commands, registers three listeners,
 * writes the default config.yml, runs the three ItemsBox tier setups, and checks the box and
 * message files between banner lines. Vault's Economy provider is looked up last and published
 * through the static econ field; if it is missing, the plugin disables itself.
 */
package net.torlavex;

import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;
import net.torlavex.box.ConfigGui;
import net.torlavex.box.ConfigManager;
import net.torlavex.box.ItemsBox;
import net.torlavex.commands.CommandOpen;
import net.torlavex.commands.CommandVillager;
import net.torlavex.events.InventoriesEvents;
import net.torlavex.events.PlayerEvents;
import net.torlavex.events.VillagerEvents;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class SpongeBox extends JavaPlugin{
	
	/**
	 * Console sender captured when the plugin object is constructed and shared by the enable and
	 * disable banners.
	 */
	private ConsoleCommandSender sender = Bukkit.getConsoleSender();
	private static Logger log = Bukkit.getLogger();
	
	/**
	 * Looks up the loaded instance through Bukkit's plugin registry; the static helpers in other
	 * classes reach the plugin this way.
	 */
	public static SpongeBox getPlugin(){
		return getPlugin(SpongeBox.class);
	}
	
	@Override
	public void onLoad(){
	}
	
	@Override
	public void onEnable(){
		registerCommands();
		registerEvents();
		
		saveDefaultConfig();
		
		ItemsBox.itemsBoxRara();
		ItemsBox.itemsBoxEpic();
		ItemsBox.itemsBoxLegendary();
		
		sender.sendMessage(" ");
		sender.sendMessage("    §8» §eSponge§fBox §7- §eMysteryBox");
		sender.sendMessage(" ");
		sender.sendMessage("§8» §eSponge§fBox - §aMysteryBox enabled successfully!");
		sender.sendMessage("§8» §5Author: §eExample§fMaker");
		sender.sendMessage("§8» §aVersion: §4" + getDescription().getVersion());
		sender.sendMessage(" ");
		sender.sendMessage("    §e---[ INFO CONFIGS ]---");
		sender.sendMessage(" ");
		sender.sendMessage(" §e> §fMystery Box - Boxes");
		sender.sendMessage(" ");
		
		ConfigManager.checkConfigs();
		
		sender.sendMessage(" ");
		sender.sendMessage(" §e> §fMystery Box - Messages");
		sender.sendMessage(" ");
		
		ConfigGui.checkConfigs();
		
		sender.sendMessage(" ");
		sender.sendMessage("    §e----------------------");
		sender.sendMessage(" ");
		
		// Economy setup runs last, so commands, listeners and config files are already in place
		// when a missing Vault disables the plugin.
		if (!setupEconomy() ) {
			log.severe(String.format("[%s] - Disabled due to no Vault dependency found!", getDescription().getName()));
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
	}
	
	@Override
	public void onDisable(){
		sender.sendMessage(" ");
		sender.sendMessage("    §8» §eSponge§fBox §7- §eMysteryBox");
		sender.sendMessage(" ");
		sender.sendMessage("§8» §eSponge§fBox - §cMysteryBox disabled!");
		sender.sendMessage("§8» §5Author: §eExample§fMaker");
		sender.sendMessage("§8» §aVersion: §4" + getDescription().getVersion());
		sender.sendMessage(" ");
	}
	
	private void registerCommands(){
		getCommand("box").setExecutor(new CommandVillager());
		getCommand("mbox").setExecutor(new CommandOpen());
	}
	
	private void registerEvents(){
		PluginManager pluginManager = getServer().getPluginManager();
		pluginManager.registerEvents(new VillagerEvents(), this);
		pluginManager.registerEvents(new PlayerEvents(), this);
		pluginManager.registerEvents(new InventoriesEvents(), this);
	}
	
	/**
	 * Stays null until setupEconomy finds a provider, and stays null if the plugin disables
	 * itself.
	 */
	public static Economy econ = null;

	/**
	 * Returns false when the Vault plugin is absent or no Economy service is registered; otherwise
	 * stores the provider in econ and reports whether it was non-null.
	 */
	private boolean setupEconomy() {
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		return econ != null;
	}
}
