/*
 * Checks the plug-in's login handling: on a full server a player holding joinfullvip.join and an
 * operator get in, the operator with no console line, an ordinary player stays kicked with the
 * full-server message, and a whitelist kick is left in place.
 */
package me.eldeno.com;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();

	private PlayerLoginEvent login(Player player, Result result) {
		PlayerLoginEvent event = new PlayerLoginEvent(player, result);
		Bukkit.getServer().getPluginManager().callEvent(event);
		return event;
	}

	@Test
	public void fullServerLetsInPermittedPlayersAndQuietOperators() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Captured from before any login, so the check that Alex never appears covers everything
		// printed in this test.
		System.setOut(new PrintStream(out));
		new Server().load(getClass().getClassLoader(), folder.getRoot());
		Player vip = new Player("Steve", false, "joinfullvip.join");
		assertEquals(Result.ALLOWED, login(vip, Result.KICK_FULL).getResult());
		assertTrue(out.toString().contains("Steve joined"));
		assertEquals(Result.ALLOWED, login(new Player("Alex", true), Result.KICK_FULL).getResult());
		assertFalse(out.toString().contains("Alex"));
		PlayerLoginEvent full = login(new Player("Bob", false), Result.KICK_FULL);
		assertEquals(Result.KICK_FULL, full.getResult());
		assertEquals("§cServer full!", full.getKickMessage());
		assertEquals(Result.KICK_WHITELIST, login(vip, Result.KICK_WHITELIST).getResult());
	}
}
