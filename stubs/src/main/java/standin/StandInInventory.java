// Stand-in server (stubs/, not a Minecraft server): an inventory of numbered slots, holding copies of the
// items put in them.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {
	final String title;
	private final ItemStack[] items;

	StandInInventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null ? null : item.clone();
	}

	/** Each item goes into the first empty slot (nothing is stacked); gives those that found none, by argument. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < added.length; i++) {
			int empty = Arrays.asList(items).indexOf(null);
			if (empty < 0) {
				left.put(i, added[i]);
			} else {
				setItem(empty, added[i]);
			}
		}
		return left;
	}

	/** Whether the stacks similar to the item hold the amount in all; false for no item. */
	public boolean containsAtLeast(ItemStack item, int amount) {
		int found = 0;
		for (ItemStack stack : items) {
			found += stack != null && stack.isSimilar(item) ? stack.getAmount() : 0;
		}
		return item != null && found >= amount;
	}
}
