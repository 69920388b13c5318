// Stand-in for the Bukkit 1.8 API: values by dotted path, with defaults.
package org.bukkit.configuration;

public interface Configuration {

	Object get(String path);

	void setDefaults(Configuration defaults);
}
