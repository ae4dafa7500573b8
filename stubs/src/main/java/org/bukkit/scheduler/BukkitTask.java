// Stand-in for the Bukkit API's BukkitTask (stubs/, not Bukkit's code).
package org.bukkit.scheduler;

public interface BukkitTask {
}
