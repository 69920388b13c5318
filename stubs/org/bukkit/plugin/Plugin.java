// Stand-in for the Bukkit 1.8 API: a plug-in that the server loads, enables and disables.
package org.bukkit.plugin;

public interface Plugin {

	PluginDescriptionFile getDescription();

	void onLoad();

	void onEnable();

	void onDisable();
}
