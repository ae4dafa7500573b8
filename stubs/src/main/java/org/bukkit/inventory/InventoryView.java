// Stand-in for the Bukkit API's InventoryView (stubs/, not Bukkit's code): the members the plug-in and the
// stand-in server call.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
	public abstract Inventory getTopInventory();

	public abstract HumanEntity getPlayer();

	public abstract String getTitle();

	/** The item in a raw slot: the top inventory's slots first, then the player's own below them. */
	public abstract ItemStack getItem(int slot);
}
