// Stand-in for the Minecraft server's scheduler: runs tasks by ticks, 20 to a second.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Tasks run only when tick() is called, unlike the Bukkit scheduler, which the server itself
 * advances every tick.
 */
public class StandInScheduler implements BukkitScheduler {

	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick;
	private int lastId;

	private class Task implements BukkitTask {

		final int id = ++lastId;
		final Plugin plugin;
		final Runnable runnable;
		final long period;
		long nextTick;

		Task(Plugin plugin, Runnable runnable, long delay, long period) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.period = period;
			this.nextTick = currentTick + Math.max(delay, 1);
		}

		public int getTaskId() {
			return id;
		}
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		Task added = new Task(plugin, task, delay, 0);
		tasks.add(added);
		return added;
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		Task added = new Task(plugin, task, delay, Math.max(period, 1));
		tasks.add(added);
		return added;
	}

	public void cancelTask(int taskId) {
		tasks.removeIf(task -> task.id == taskId);
	}

	void cancelTasks(Plugin plugin) {
		tasks.removeIf(task -> task.plugin == plugin);
	}

	// Runs one tick: each task due now, in the order they were scheduled
	public void tick() {
		currentTick++;
		for (Task task : new ArrayList<Task>(tasks)) {
			if (task.nextTick != currentTick || !tasks.contains(task)) {
				continue;
			}
			if (task.period > 0) {
				task.nextTick += task.period;
			} else {
				tasks.remove(task);
			}
			try {
				task.runnable.run();
			} catch (RuntimeException e) {
				Bukkit.getLogger().log(Level.WARNING, "Task #" + task.id + " generated an exception", e);
			}
		}
	}
}
