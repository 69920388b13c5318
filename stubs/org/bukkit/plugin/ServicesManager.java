// Stand-in for the Bukkit 1.8 API: the services that plug-ins provide to each other.
package org.bukkit.plugin;

public interface ServicesManager {

	<T> RegisteredServiceProvider<T> getRegistration(Class<T> service);
}
