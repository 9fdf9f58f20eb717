/*
 * Replaces the server's join broadcast with a welcome naming the configured server and the joining
 * player, followed by Discord and Teamspeak contact details for each one whose flag is enabled in
 * the plugin config, which is read at each join.
 */
package me.selvanex.BIInfo;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class MainEvent implements Listener {
	
	Main pl;
	
	/**
	 * Registers itself with the plugin manager before storing the plugin reference used by onJoin.
	 */
	MainEvent(Main plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		pl = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		
		// Stays empty when both flags are false, leaving the message ending at "contact staff on,
		// ".
		String msg = "";
		
		if(pl.getConfig().getBoolean("DiscordEnabled"))
		{
			msg = msg + ChatColor.BLUE + "Discord: " + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("Discord"));
		}
		if(pl.getConfig().getBoolean("TeamspeakEnabled"))
		{
			msg = msg + ChatColor.DARK_BLUE + "Teamspeak " + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("Teamspeak"));
		}
		
		e.setJoinMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "Welcome to " + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("ServerName")) + ", " + e.getPlayer().getName() + ", Have fun! If you need help contact staff on, " +
		ChatColor.GOLD + msg);
	}
}
