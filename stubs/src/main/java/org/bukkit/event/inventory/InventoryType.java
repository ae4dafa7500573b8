// Stand-in for the Bukkit API's InventoryType (stubs/, not Bukkit's code): the slot type of a click.
package org.bukkit.event.inventory;

public enum InventoryType {
	;

	public enum SlotType {
		CONTAINER
	}
}
