// Stand-in for the Bukkit API's InventoryClickEvent (stubs/, not Bukkit's code): the members the plug-in
// calls, and the constructor that the stand-in server calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final InventoryView view;
	private final int rawSlot;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, InventoryType.SlotType type, int slot, ClickType click, InventoryAction action) {
		this.view = view;
		this.rawSlot = slot;
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	/** The item in the clicked slot of the view, null for a slot that holds nothing. */
	public ItemStack getCurrentItem() {
		return view.getItem(rawSlot);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
