// Stand-in for the Bukkit API's BukkitScheduler (stubs/, not Bukkit's code): the member the plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	/** Runs the task on the next server tick. */
	BukkitTask runTask(Plugin plugin, Runnable task);
}
