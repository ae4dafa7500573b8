// Stand-in for the Bukkit API's HumanEntity (stubs/, not Bukkit's code): the members the plug-in calls.
// getUniqueId belongs to Bukkit's Entity, which HumanEntity extends.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends CommandSender {
	UUID getUniqueId();

	PlayerInventory getInventory();

	InventoryView getOpenInventory();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();
}
