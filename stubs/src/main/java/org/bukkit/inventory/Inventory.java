// Stand-in for Bukkit's Inventory: a titled row of item slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) { this.title = title; items = new ItemStack[size]; }
	public void setItem(int index, ItemStack item) { items[index] = item; }
	@Override public String toString() { return title + ", " + items.length + " slots: " + Arrays.toString(items); }
}
