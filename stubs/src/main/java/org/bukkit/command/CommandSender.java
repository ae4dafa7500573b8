// Stand-in for the Bukkit API's CommandSender (stubs/, not Bukkit's code): the members the plug-in calls.
// hasPermission belongs to Bukkit's Permissible, which CommandSender extends.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);
}
