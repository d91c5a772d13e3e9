/*
 * Turns player-made signs whose first line reads "[Soup]" into soup signs and opens a chest full
 * of mushroom soup when one of them is right-clicked. The sign handler writes a configured marker
 * into the sign's first line. The click handler later looks for that same marker, so the
 * configured Line1 value links the two handlers. Both handlers read all their text and the chest
 * size from the plugin config, which is written on enable if it does not exist yet.
 */
package me.eldeno.com;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class SignSoup extends JavaPlugin implements Listener{
	
	//enable
	@SuppressWarnings("deprecation")
	public void onEnable(){
		// Registers this plugin object as the listener for both event handlers below.
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage("§b[SignSoup] §fSignSoup has been enabled");
		getServer().getConsoleSender().sendMessage("§b[SignSoup] §fPlugin by sampledev.");
		getServer().getConsoleSender().sendMessage("");
		// Writes the bundled config only when none exists, so a server's own edits are kept.
		saveDefaultConfig();
	}
	
	//disable
	@SuppressWarnings("deprecation")
	public void onDisable(){
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage("§b[SignSoup] §fSignSoup has been disabled.");
		getServer().getConsoleSender().sendMessage("§b[SignSoup] §fPlugin by sampledev.");
		getServer().getConsoleSender().sendMessage("");
	}
	
	//sign
	@SuppressWarnings("deprecation")
	@EventHandler
	public void sign(SignChangeEvent e){
		Player p = e.getPlayer();
		String l1 = e.getLine(0);
		// The match ignores case, so "[soup]" also triggers. Signs with any other first line are
		// left untouched.
		if (l1.equalsIgnoreCase("[Soup]")) {
			if (!p.hasPermission("signSoup.create")) {
			  // The ampersand is turned into the section-sign formatting code before "{prefix}" is
			  // filled in, so the prefix's colours carry into the message.
			  String prefix = getConfig().getString("Prefix").replace("&", "§");
		      String semPerm = getConfig().getString("NoPermission").replace("&", "§").replace("{prefix}", prefix);
			  p.sendMessage(semPerm);
				// Returning keeps the typed "[Soup]" text, so a later click opens the chest only
				// if the translated Line1 happens to appear inside that raw line.
				return;
			}
			// Line1 becomes the marker that onClick searches for. Lines three and four keep what
			// the player typed.
			e.setLine(0, getConfig().getString("Line1").replace("&", "§"));
			e.setLine(1, getConfig().getString("Line2").replace("&", "§"));
			String prefix = getConfig().getString("Prefix").replace("&", "§");
		      String criado = getConfig().getString("SignCreated").replace("&", "§").replace("{prefix}", prefix);
		    p.sendMessage(criado);
		}
	}
	
	//onClick
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		// A fresh inventory is built on every interact event, before the block is checked. It has
		// no owning holder, and its size comes from the "Size" setting.
		Inventory bau = Bukkit.createInventory(null, getConfig().getInt("Size"), getConfig().getString("ChestName").replace("&", "§"));
		        
        // Slots 0 to 35 each get one soup, filling four rows of nine.
        bau.setItem(0, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(1, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(2, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(3, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(4, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(5, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(6, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(7, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(8, new ItemStack(Material.MUSHROOM_SOUP , 1));
        
        bau.setItem(9, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(10, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(11, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(12, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(13, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(14, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(15, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(16, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(17, new ItemStack(Material.MUSHROOM_SOUP , 1));
        
        bau.setItem(18, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(19, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(20, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(21, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(22, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(23, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(24, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(25, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(26, new ItemStack(Material.MUSHROOM_SOUP , 1));
        
        bau.setItem(27, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(28, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(29, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(30, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(31, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(32, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(33, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(34, new ItemStack(Material.MUSHROOM_SOUP , 1));
        bau.setItem(35, new ItemStack(Material.MUSHROOM_SOUP , 1));
		
		Player player = e.getPlayer();
	    Action action = e.getAction();
	    
        // Clicks in the air have no block, so this return comes before getType is called.
        if(e.getClickedBlock()==null) {
        	return;
        }
	    Material bloco = e.getClickedBlock().getType();
	    
	 // Only right-clicks on a block go on; left-clicks and air clicks end here.
	 if(action == Action.RIGHT_CLICK_BLOCK){
	    	if (bloco == Material.SIGN_POST || bloco == Material.WALL_SIGN){
	    		Sign sign = (Sign) e.getClickedBlock().getState();
		        String l1 = sign.getLine(0); 
		        // The test uses contains, not equals, so text around the marker still matches. For
		        // example, Line1 "&6[Soup]" becomes "§6[Soup]", which a first line of "§6[Soup]"
		        // contains.
		        if(l1.contains(getConfig().getString("Line1").replace("&", "§"))){
		        	player.openInventory(bau);
		        }
	    	}
	    }else{
	    	return;
	    }    
	}
}
