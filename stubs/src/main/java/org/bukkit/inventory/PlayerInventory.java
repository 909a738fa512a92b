// Stand-in for the Bukkit API: a player's items, by name and amount.
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

public class PlayerInventory {
	private final Map<String, Integer> items = new TreeMap<>();

	public void addItem(String item, int amount) {
		items.merge(item, amount, Integer::sum);
	}

	public void clear() {
		items.clear();
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
