// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {

	private Server server;
	private File configFile;
	private YamlConfiguration config;

	public void init(Server server, File dataFolder)
	{
		this.server = server;
		dataFolder.mkdirs();
		configFile = new File(dataFolder, "config.yml");
	}

	public Server getServer()
	{
		return server;
	}

	/**
	 * Bukkit also applies defaults from the bundled config.yml, but this stub loads only the file
	 * on disk.
	 */
	public YamlConfiguration getConfig()
	{
		if(config == null)
		{
			config = YamlConfiguration.loadConfiguration(configFile);
		}
		return config;
	}

	public void saveConfig()
	{
		try
		{
			getConfig().save(configFile);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig()
	{
		if(!configFile.exists())
		{
			config = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));
			saveConfig();
		}
	}

	public void onEnable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
