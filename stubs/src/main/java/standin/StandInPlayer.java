// Stand-in server (stubs/, not a Minecraft server): a joined player, with the messages sent to them, their
// permission grants, their inventory and helmet, and the inventory view they have open.
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer implements Player {
	private final StandInServer server;
	private final UUID id = UUID.randomUUID();
	private final List<String> messages = new ArrayList<>();
	private final Set<String> grants = new HashSet<>();
	public boolean op;
	private final Items inventory = new Items();
	/** The player's own view, open when no menu is: the crafting grid above their inventory. */
	final InventoryView own = new View(new StandInInventory(5, "Crafting"));
	private InventoryView view = own;

	StandInPlayer(StandInServer server) {
		this.server = server;
	}

	/** What the player was sent, oldest first. */
	public List<String> messages() {
		return messages;
	}

	public void grant(String permission) {
		grants.add(permission);
	}

	public UUID getUniqueId() {
		return id;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	/** The player's grants first, then the default that plugin.yml declares. */
	public boolean hasPermission(String name) {
		return grants.contains(name) || server.permissionDefault(name, op);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public InventoryView getOpenInventory() {
		return view;
	}

	public InventoryView openInventory(Inventory inventory) {
		view = new View((StandInInventory) inventory);
		return view;
	}

	public void closeInventory() {
		view = own;
	}

	private static class Items extends StandInInventory implements PlayerInventory {
		private ItemStack helmet;

		Items() {
			super(36, null);
		}

		public ItemStack getHelmet() {
			return helmet;
		}

		public void setHelmet(ItemStack helmet) {
			this.helmet = helmet == null ? null : helmet.clone();
		}
	}

	private class View extends InventoryView {
		private final StandInInventory top;

		View(StandInInventory top) {
			this.top = top;
		}

		public Inventory getTopInventory() {
			return top;
		}

		public HumanEntity getPlayer() {
			return StandInPlayer.this;
		}

		public String getTitle() {
			return top.title;
		}

		public ItemStack getItem(int slot) {
			if (this == own && slot >= 5 && slot < 9) {
				// As in Bukkit, raw slots 5 to 8 of the player's own view are their armour, the helmet first.
				return slot == 5 ? inventory.getHelmet() : null;
			}
			int below = slot - top.getSize() - (this == own ? 4 : 0);
			if (slot >= 0 && below < 0) {
				return top.getItem(slot);
			}
			return below >= 0 && below < inventory.getSize() ? inventory.getItem(below) : null;
		}
	}
}
