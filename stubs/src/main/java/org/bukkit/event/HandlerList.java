// Stand-in for the Bukkit API's HandlerList (stubs/, not Bukkit's code): the member the plug-in calls.
package org.bukkit.event;

import org.bukkit.Bukkit;

import standin.StandInServer;

public class HandlerList {
	public static void unregisterAll(Listener listener) {
		((StandInServer) Bukkit.getServer()).unregister(listener);
	}
}
