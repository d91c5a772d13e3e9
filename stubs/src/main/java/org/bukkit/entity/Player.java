// Stand-in for Bukkit's Player: a named player, an operator or not, with the permissions given.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.inventory.Inventory;

public class Player {
	private final String name;
	private final boolean op;
	private final Set<String> permissions = new HashSet<>();
	/**
	 * Starts at 10, while a new Minecraft player starts at the full 20.
	 */
	private int foodLevel = 10;

	public Player(String name, boolean op, String... permissions) {
		this.name = name;
		this.op = op;
		for (String permission : permissions) this.permissions.add(permission.toLowerCase());
	}

	public String getName() { return name; }
	public boolean isOp() { return op; }
	public boolean hasPermission(String permission) { return op || permissions.contains(permission.toLowerCase()); }
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public void openInventory(Inventory inventory) { System.out.println("[to " + name + "] opens " + inventory); }
}
