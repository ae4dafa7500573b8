// Stand-in for the Bukkit API's InventoryAction (stubs/, not Bukkit's code).
package org.bukkit.event.inventory;

public enum InventoryAction {
	PICKUP_ALL
}
