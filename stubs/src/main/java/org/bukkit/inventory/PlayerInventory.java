// Stand-in for the Bukkit API's PlayerInventory (stubs/, not Bukkit's code): the members the plug-in calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	ItemStack getHelmet();

	void setHelmet(ItemStack helmet);
}
