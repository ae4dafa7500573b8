// Stand-in for the Bukkit API's ClickType (stubs/, not Bukkit's code).
package org.bukkit.event.inventory;

public enum ClickType {
	LEFT
}
