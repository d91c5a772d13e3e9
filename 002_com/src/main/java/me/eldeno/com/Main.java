/*
 * Admits players that the server would turn away for being full, as long as they are operators or
 * hold the join permission; other players keep the full-server kick, whose message comes from the
 * config. Permission holders who are not operators also trigger a broadcast announcing them.
 */
package me.eldeno.com;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable()
	{
		// Registering this instance as the listener is what routes login events to onJoin.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getServer().getConsoleSender().sendMessage("§a-----------[JoinFullVip]-----------");
		getServer().getConsoleSender().sendMessage("§a JoinFullVip ativado com sucesso!");
		getServer().getConsoleSender().sendMessage("§a       Criado por exampledev!");
		getServer().getConsoleSender().sendMessage("§a-----------[JoinFullVip]-----------");
		saveDefaultConfig();
	}
	
	@Override
	public void onDisable()
	{
		getServer().getConsoleSender().sendMessage("§c-----------[JoinFullVip]-----------");
		getServer().getConsoleSender().sendMessage("§c JoinFullVip desativado com sucesso!");
		getServer().getConsoleSender().sendMessage("§c       Criado por exampledev!");
		getServer().getConsoleSender().sendMessage("§c-----------[JoinFullVip]-----------");
		saveDefaultConfig();
	}
	
	/**
	 * HIGHEST priority runs this after lower-priority listeners, so it sees the result they left.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onJoin(PlayerLoginEvent e)
	{
		 if(e.getResult() == PlayerLoginEvent.Result.KICK_FULL)
	        {
	            Player p = e.getPlayer();
	            // Config text uses & for colour codes, which are converted to the section sign the
	            // client renders.
	            e.setKickMessage(getConfig().getString("KickFull").replace("&", "§"));
	            // Only non-operators with the permission produce the broadcast; operators are
	            // admitted below without one.
	            if(!p.isOp())
	            {
	                if(p.hasPermission("joinfullvip.join"))
	                {
	                   e.allow();
	                   Bukkit.broadcastMessage(getConfig().getString("Message").replace("&", "§").replace("$player", p.getName()));
	                }
	            }
	            if (p.isOp())
	            {
	            	e.allow();
	            }
	            
	        
	        }
	}

}
