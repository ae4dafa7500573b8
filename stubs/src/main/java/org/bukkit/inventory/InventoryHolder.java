// Stand-in for the Bukkit API's InventoryHolder (stubs/, not Bukkit's code).
package org.bukkit.inventory;

public interface InventoryHolder {
}
