// Stand-in for the Bukkit API's PluginManager (stubs/, not Bukkit's code): the member the plug-in calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);
}
