// Stand-in for Bukkit's PlayerLoginEvent: a player's login, with the server's answer.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerLoginEvent extends Event {
	public enum Result { ALLOWED, KICK_FULL, KICK_BANNED, KICK_WHITELIST, KICK_OTHER }

	private final Player player;
	private Result result;
	private String kickMessage = "";

	public PlayerLoginEvent(Player player, Result result) { this.player = player; this.result = result; }
	public Player getPlayer() { return player; }
	public Result getResult() { return result; }
	public String getKickMessage() { return kickMessage; }
	public void setKickMessage(String kickMessage) { this.kickMessage = kickMessage; }
	/**
	 * Keeps the kick message; Bukkit's allow also clears it.
	 */
	public void allow() { result = Result.ALLOWED; }
}
