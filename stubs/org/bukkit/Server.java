// Stand-in for the Bukkit 1.8 API: the server that hosts the plug-ins.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

	PluginManager getPluginManager();

	ServicesManager getServicesManager();

	ConsoleCommandSender getConsoleSender();

	Logger getLogger();

	Inventory createInventory(InventoryHolder owner, int size, String title);

	int broadcastMessage(String message);

	BukkitScheduler getScheduler();

	PluginCommand getPluginCommand(String name);
}
