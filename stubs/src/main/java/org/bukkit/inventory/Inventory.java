// Stand-in for the Bukkit API's Inventory (stubs/, not Bukkit's code): the members the plug-in and the
// stand-in server call.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	int getSize();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	boolean containsAtLeast(ItemStack item, int amount);
}
