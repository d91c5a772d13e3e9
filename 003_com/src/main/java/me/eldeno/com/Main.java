/*
 * Keeps each moving player's food level at 20: enabling it logs a console message and registers
 * the plugin as its own listener, so every player move resets hunger.
 */
package me.eldeno.com;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	
	
	public void onEnable() {
		getServer().getConsoleSender().sendMessage("§9[noHunger] §aAtivado by sampledev.");
		getServer().getPluginManager().registerEvents(this, this);

	}

	public void onDisable() {
		getServer().getConsoleSender().sendMessage("§9[noHunger] §cDesativado by sampledev.");
	}

	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Only movement triggers this refill; a player standing still is not topped up.
		p.setFoodLevel(20);
	}

}
