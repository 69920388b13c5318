// Stand-in for the Bukkit 1.8 API: whoever sends a command and gets messages.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
