// Stand-in for Bukkit's Player, who holds no permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Player(String name)
	{
		super(name);
	}

	public boolean hasPermission(String permission)
	{
		return false;
	}
}
