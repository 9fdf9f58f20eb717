// Stand-in for a Bukkit server and its plugin manager.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final List<Listener> listeners = new ArrayList<>();
	private final YamlConfiguration description;
	private final JavaPlugin plugin;

	public Server(File pluginsFolder) throws Exception
	{
		description = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.getString("name")));
		plugin.onEnable();
	}

	/**
	 * Bukkit returns a separate PluginManager here, but this stub returns the server itself.
	 */
	public Server getPluginManager()
	{
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	public Player join(String name) throws Exception
	{
		PlayerJoinEvent event = new PlayerJoinEvent(new Player(name));
		for(Listener listener : listeners)
		{
			for(var method : listener.getClass().getMethods())
			{
				if(method.isAnnotationPresent(EventHandler.class))
				{
					method.invoke(listener, event);
				}
			}
		}
		// Bukkit broadcasts the join message to online players, but this stub sends it only to the
		// joining player, as the first entry of its messages.
		event.getPlayer().sendMessage(event.getJoinMessage());
		return event.getPlayer();
	}

	public void dispatchCommand(CommandSender sender, String line)
	{
		String[] words = line.split(" ");
		if(!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
		{
			sender.sendMessage(description.getString("commands." + words[0] + ".usage").replace("<command>", words[0]));
		}
	}

	public static void main(String[] args) throws Exception
	{
		var server = new Server(new File("plugins"));
		var console = new CommandSender("Console");
		Player player = null;
		var in = new Scanner(System.in);
		// Console lines: "join NAME"; "/command args" as the last player to join; others as the console.
		while(in.hasNextLine())
		{
			String line = in.nextLine();
			if(line.startsWith("join "))
			{
				player = server.join(line.substring(5));
			}
			else
			{
				server.dispatchCommand(line.startsWith("/") ? player : console, line.replaceFirst("^/", ""));
			}
		}
	}
}
