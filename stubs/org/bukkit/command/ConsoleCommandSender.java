// Stand-in for the Bukkit 1.8 API: the server's console.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
