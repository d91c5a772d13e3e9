// Stand-in for Bukkit's static entry to the running server.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }
	/**
	 * Console only; Bukkit also messages players.
	 */
	public static void broadcastMessage(String message) { server.getConsoleSender().sendMessage(message); }
}
