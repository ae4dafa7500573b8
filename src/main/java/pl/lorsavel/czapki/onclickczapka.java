package pl.lorsavel.czapki;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class onclickczapka implements Listener {

	// A view must not be closed inside an InventoryClickEvent handler, so it is closed on the next tick.
	public static void secureCloseInventory(Player p) {
		Bukkit.getScheduler().runTask(JavaPlugin.getPlugin(czapkigui.class), () -> p.closeInventory());
	}
}
