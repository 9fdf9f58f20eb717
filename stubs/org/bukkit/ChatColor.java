// Stand-in for Bukkit's ChatColor: the colours this plugin uses.
package org.bukkit;

public enum ChatColor {
	GOLD, BOLD, GREEN, BLUE, RED, DARK_RED, AQUA, DARK_BLUE;

	public String toString()
	{
		return "\u00a7" + "6la9c4b1".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char altColorChar, String text)
	{
		return text.replaceAll(altColorChar + "(?i)(?=[0-9a-fk-or])", "\u00a7");
	}
}
