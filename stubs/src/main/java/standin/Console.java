// Stand-in server's console (stubs/, not a Minecraft server): it starts the stand-in server with the plug-in,
// joins one player and reads lines from standard input until it ends: "/command args" is typed by the
// player, "click N" clicks raw slot N of the player's open view (with no menu open, 5 is the helmet),
// "perm NODE" grants the player a permission.
// After each line it runs one tick and prints what the player was sent, their open view and their helmet.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Console {
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		StandInServer server = new StandInServer();
		StandInPlayer player = server.join();
		for (String line; (line = in.readLine()) != null;) {
			InventoryView before = player.getOpenInventory();
			out.println("> " + line);
			if (line.startsWith("/")) {
				server.dispatch(player, line);
			} else if (line.matches("click \\d+")) {
				server.click(player, Integer.parseInt(line.substring(6)));
			} else if (line.startsWith("perm ")) {
				player.grant(line.substring(5).trim());
			} else {
				out.println("(lines are /command, click N or perm NODE)");
			}
			server.tick();
			player.messages().forEach(message -> out.println("sent: " + message));
			player.messages().clear();
			InventoryView view = player.getOpenInventory();
			out.println("view: " + view.getTitle());
			if (view != before && view != player.own) {
				Inventory menu = view.getTopInventory();
				for (int slot = 0; slot < menu.getSize(); slot++) {
					out.println("  " + slot + ": " + describe(menu.getItem(slot)));
				}
			}
			out.println("helmet: " + describe(player.getInventory().getHelmet()));
		}
		server.stop();
	}

	private static String describe(ItemStack item) {
		if (item == null) {
			return "none";
		}
		ItemMeta meta = item.getItemMeta();
		return item.getType() + " " + item.getDurability() + " " + meta.getDisplayName() + " " + meta.getLore();
	}
}
