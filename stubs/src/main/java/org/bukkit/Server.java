// Stand-in for the Minecraft server: loads plug-in jars, then turns each typed line into a player's event.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	/**
	 * Each new Server replaces the static one, unlike Bukkit's setServer, which refuses a second
	 * server.
	 */
	public Server() { Bukkit.server = this; }
	public PluginManager getPluginManager() { return pluginManager; }
	public ConsoleCommandSender getConsoleSender() { return console; }

	public void load(ClassLoader loader, File folder) throws ReflectiveOperationException {
		Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(folder, "plugins/" + description.get("name")));
		// Enabled right after construction with no onLoad call first, unlike Bukkit, which calls
		// onLoad before onEnable.
		plugin.onEnable();
		plugins.add(plugin);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String jar : args) server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()), new File("."));
		Map<String, Player> players = new HashMap<>();
		String[] sign = {"", "", "", ""};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split(" +");
			if (words.length < 2) continue;
			Player player = players.computeIfAbsent(words[1], name -> new Player(name, false));
			switch (words[0]) {
				case "player" -> {
					boolean op = words.length > 2 && words[2].equals("op");
					players.put(words[1], new Player(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length)));
				}
				case "login" -> {
					PlayerLoginEvent event = new PlayerLoginEvent(player, PlayerLoginEvent.Result.valueOf(words[2]));
					server.pluginManager.callEvent(event);
					System.out.println(event.getResult() + " " + event.getKickMessage());
				}
				case "move" -> {
					server.pluginManager.callEvent(new PlayerMoveEvent(player));
					System.out.println(player.getName() + " food " + player.getFoodLevel());
				}
				case "sign" -> {
					sign = new String[] {"", "", "", ""};
					System.arraycopy(words, 2, sign, 0, Math.min(4, words.length - 2));
					server.pluginManager.callEvent(new SignChangeEvent(player, sign));
					System.out.println(String.join(" | ", sign));
				}
				case "click" -> {
					Action action = Action.valueOf(words[2]);
					Material type = words.length > 3 ? Material.valueOf(words[3]) : Material.WALL_SIGN;
					BlockState state = type == Material.SIGN_POST || type == Material.WALL_SIGN ? new Sign(sign) : new BlockState();
					server.pluginManager.callEvent(new PlayerInteractEvent(player, action, action.name().endsWith("AIR") ? null : new Block(type, state)));
				}
			}
		}
		for (JavaPlugin plugin : server.plugins) plugin.onDisable();
	}
}
