// Stand-in server (stubs/, not a Minecraft server): an item's meta, its display name and lore.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds and compares only display name and lore; Bukkit's item meta also holds and compares
 * enchantments.
 */
public class StandInMeta implements ItemMeta {
	private String displayName;
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public StandInMeta clone() {
		StandInMeta copy = new StandInMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof StandInMeta && Objects.equals(displayName, ((StandInMeta) other).displayName)
				&& Objects.equals(lore, ((StandInMeta) other).lore);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore);
	}
}
