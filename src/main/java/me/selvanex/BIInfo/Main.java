/*
 * Keeps staff names grouped by rank in the plugin's config file and shows them in chat. `/staff`
 * prints each rank's header followed by its names, and `/addstaff` appends one name to a rank's
 * list and saves the file. On enable, a `MainEvent` is constructed with this plugin before the
 * default config is written.
 */
package me.selvanex.BIInfo;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable()
	{
		new MainEvent(this);
		// `saveDefaultConfig` copies the bundled config.yml only when no file exists yet, so
		// `getConfig` reads the staff lists from disk.
		saveDefaultConfig();
	}

	public void onDisable()
	{
		
	}
	
	/**
	 * Commands are matched by name, ignoring case; returning false makes Bukkit show the command's
	 * usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("staff"))
		{
			sender.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "Staff Members:");
			sender.sendMessage(ChatColor.GREEN + "   Helpers:");
			// `getStringList` yields an empty list for a missing key, so a rank with no entry
			// prints only its header.
			for(String name : this.getConfig().getStringList("staff.helpers"))
			{
				sender.sendMessage(ChatColor.GREEN + "     " + name);
			}
			sender.sendMessage(ChatColor.BLUE + "   Moderators:");
			for(String name : this.getConfig().getStringList("staff.moderators"))
			{
				sender.sendMessage(ChatColor.BLUE + "     " + name);
			}
			sender.sendMessage(ChatColor.RED + "   Admins:");
			for(String name : this.getConfig().getStringList("staff.admins"))
			{
				sender.sendMessage(ChatColor.RED + "     " + name);
			}
			// `translateAlternateColorCodes` turns &6 into gold and &4&l into bold dark red.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "   &6SrAdmin:"));
			for(String name : this.getConfig().getStringList("staff.sradmins"))
			{
				sender.sendMessage(ChatColor.GOLD + "     " + name);
			}
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "   &4&lOwner:"));
			for(String name : this.getConfig().getStringList("staff.owner"))
			{
				sender.sendMessage(ChatColor.DARK_RED + "     " + name);
			}
			return true;
		}
		else if(cmd.getName().equalsIgnoreCase("addstaff"))
		{
			if(sender.hasPermission("staffinfo.admin"))
			{
				// Both rank and user are required, and further arguments are ignored; "/addstaff
				// mod Steve" gives args[0]="mod" and args[1]="Steve".
				if(args.length <= 1)
				{
					sender.sendMessage("/addstaff <Rank> <User>");
					return true;
				}
				if(args[0].equalsIgnoreCase("helper"))
				{
					// The name is appended without a duplicate check, and `saveConfig` writes the
					// updated list so it persists.
					List<String> stringlist = this.getConfig().getStringList("staff.helpers");
					stringlist.add(args[1]);
					this.getConfig().set("staff.helpers", stringlist);
					this.saveConfig();
					return true;
				}
				if(args[0].equalsIgnoreCase("mod") || args[0].equalsIgnoreCase("moderator"))
				{
					List<String> stringlist = this.getConfig().getStringList("staff.moderators");
					stringlist.add(args[1]);
					this.getConfig().set("staff.moderators", stringlist);
					this.saveConfig();
					return true;
				}
				else if(args[0].equalsIgnoreCase("admin") || args[0].equalsIgnoreCase("admins"))
				{
					List<String> stringlist = this.getConfig().getStringList("staff.admins");
					stringlist.add(args[1]);
					this.getConfig().set("staff.admins", stringlist);
					this.saveConfig();
					return true;
				}
				else if(args[0].equalsIgnoreCase("sradmin") || args[0].equalsIgnoreCase("senioradmins"))
				{
					List<String> stringlist = this.getConfig().getStringList("staff.sradmins");
					stringlist.add(args[1]);
					this.getConfig().set("staff.sradmins", stringlist);
					this.saveConfig();
					return true;
				}
				else if(args[0].equalsIgnoreCase("owner"))
				{
					List<String> stringlist = this.getConfig().getStringList("staff.owner");
					stringlist.add(args[1]);
					this.getConfig().set("staff.owner", stringlist);
					this.saveConfig();
					return true;
				}
			}
			// Reached when the sender lacks staffinfo.admin or the rank matches none of the
			// branches, as with "/addstaff builder Steve".
			return false;
			
		}
		return false;
	}
}
