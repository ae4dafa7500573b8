// Stand-in for the Bukkit API's ItemMeta (stubs/, not Bukkit's code): the members the plug-in and the
// stand-in server call.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {
	String getDisplayName();

	void setDisplayName(String name);

	List<String> getLore();

	void setLore(List<String> lore);
}
