// Stand-in for the Bukkit 1.8 API: a command that can be typed.
package org.bukkit.command;

public abstract class Command {
}
