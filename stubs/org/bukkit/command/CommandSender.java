// Stand-in for Bukkit's CommandSender; the console holds every permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	/**
	 * Bukkit's CommandSender has no such list; this stub records each sent message in it.
	 */
	public final List<String> messages = new ArrayList<>();
	private final String name;

	public CommandSender(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission)
	{
		return true;
	}
}
