/*
 * Checks the plug-in's soup signs: writing [soup] with signsoup.create turns the sign into a
 * colored [Soup] header and free-soup line, while without it the lines stay and the player is told
 * no permission; a right click on a wall sign headed by the colored line opens a 54-slot Soup
 * chest, and other clicks print nothing.
 */
package me.eldeno.com;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SignSoupTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void load() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		new Server().load(getClass().getClassLoader(), folder.getRoot());
	}

	private String[] sign(Player player) {
		String[] lines = {"[soup]", "", "", ""};
		Bukkit.getServer().getPluginManager().callEvent(new SignChangeEvent(player, lines));
		return lines;
	}

	private String click(Action action, Material type, String line) throws Exception {
		// Clearing first leaves only what this click printed, so an empty result means the plug-in
		// did nothing.
		out.reset();
		Block block = type == null ? null : new Block(type, new Sign(new String[] {line, "", "", ""}));
		Bukkit.getServer().getPluginManager().callEvent(new PlayerInteractEvent(new Player("Steve", false), action, block));
		return out.toString("UTF-8");
	}

	@Test
	public void onlyPermittedPlayersMakeSoupSigns() throws Exception {
		assertArrayEquals(new String[] {"§1[Soup]", "§aFree soup", "", ""}, sign(new Player("Steve", false, "signsoup.create")));
		assertArrayEquals(new String[] {"[soup]", "", "", ""}, sign(new Player("Alex", false)));
		String said = out.toString("UTF-8");
		assertTrue(said.contains("[to Steve] §b[SignSoup] §aSoup sign created."));
		assertTrue(said.contains("[to Alex] §b[SignSoup] §cNo permission."));
	}

	@Test
	public void onlyRightClickOnSoupSignOpensSoupChest() throws Exception {
		String opened = click(Action.RIGHT_CLICK_BLOCK, Material.WALL_SIGN, "§1[Soup]");
		assertTrue(opened.startsWith("[to Steve] opens §6Soup, 54 slots: "));
		// Split gives one piece more than the matches, so 37 pieces means 36 soup stacks among the
		// 54 slots.
		assertEquals(37, opened.split("MUSHROOM_SOUP, amount=1").length);
		assertEquals("", click(Action.LEFT_CLICK_BLOCK, Material.WALL_SIGN, "§1[Soup]"));
		assertEquals("", click(Action.RIGHT_CLICK_AIR, null, null));
		// Both the block type and the uncolored line differ here, so this case alone does not show
		// which one the plug-in checks.
		assertEquals("", click(Action.RIGHT_CLICK_BLOCK, Material.SIGN_POST, "[Soup]"));
		assertEquals("", click(Action.RIGHT_CLICK_BLOCK, Material.STONE, "§1[Soup]"));
	}
}
