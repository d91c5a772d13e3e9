/*
 * Lets players into a full server: a login listener turns a full-server kick into an allow for
 * holders of joinfullvip.join or operators, and announces permission holders to everyone. Message
 * texts come from the plugin config.
 */
package me.eldeno.com;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public void onEnable() {

        // Registers this plugin as the listener so PlayerJoin receives login events.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        getServer().getConsoleSender().sendMessage("§a-----------[JoinFullVip]-----------");
        getServer().getConsoleSender().sendMessage("§a JoinFullVip ativado com sucesso!");
        getServer().getConsoleSender().sendMessage("§a       Criado por fulano!");
        getServer().getConsoleSender().sendMessage("§a-----------[JoinFullVip]-----------");

        // Writes the bundled config only when none exists, so the KickFull and Mensagem keys can
        // be read.
        saveDefaultConfig();

    }

    public void onDisable(){

        getServer().getConsoleSender().sendMessage("§c-----------[JoinFullVip]-----------");
        getServer().getConsoleSender().sendMessage("§c JoinFullVip desativado com sucesso!");
        getServer().getConsoleSender().sendMessage("§c       Criado por fulano!");
        getServer().getConsoleSender().sendMessage("§c-----------[JoinFullVip]-----------");

        saveDefaultConfig();

    }

    /**
     * HIGHEST runs after lower-priority listeners, so this handler's allow overrides their result.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void PlayerJoin(PlayerLoginEvent e){

        // Only full-server kicks are changed; bans and whitelist rejections stay.
        if (e.getResult() == PlayerLoginEvent.Result.KICK_FULL){

            Player p = e.getPlayer();


            // Set first so players who fail both checks still see it; "&" becomes the colour-code
            // sign.
            e.setKickMessage(getConfig().getString("KickFull").replace("&" , "§"));


            if (p.hasPermission("joinfullvip.join")){

                e.allow();

                // For player Steve, "&a$player entrou" becomes "§aSteve entrou".
                Bukkit.broadcastMessage(getConfig().getString("Mensagem").replace("&" , "§").replace("$player" , p.getName()));


            }

            // Operators are let in too, without the broadcast unless they also hold the
            // permission.
            if (p.isOp()){

                e.allow();


            }



        }





    }

}
