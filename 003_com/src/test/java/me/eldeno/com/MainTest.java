/*
 * Loads the plug-in with its data folder under target/plugins and checks that one move event
 * raises the stub player's food from its starting 10 to 20.
 */
package me.eldeno.com;

import static org.junit.Assert.assertEquals;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Test;

public class MainTest {
	@Test
	public void movingRefillsFood() throws Exception {
		new Server().load(getClass().getClassLoader(), new File("target"));
		Player player = new Player("Steve", false);
		Bukkit.getServer().getPluginManager().callEvent(new PlayerMoveEvent(player));
		assertEquals(20, player.getFoodLevel());
	}
}
