/*
 * Runs the plugin through Server and checks config handling, the staff and addstaff commands and
 * the join greeting. Each start() builds a new Server over the same temporary folder, so whatever
 * one start saves, the next one loads. Commands run either as the console, which passes every
 * permission check, or as a joined player, who fails them. Assertions read the messages each
 * sender collected.
 */
package me.selvanex.BIInfo;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private final CommandSender console = new CommandSender("Console");

	private Server start() throws Exception
	{
		return new Server(plugins.getRoot());
	}

	private Path config()
	{
		return plugins.getRoot().toPath().resolve("BIInfo/config.yml");
	}

	@Test
	public void enableWritesTheBundledConfigOnceAndKeepsEdits() throws Exception
	{
		start();
		Files.writeString(config(), "ServerName: Edited\n");
		// The second start finds config.yml already present, so the edited text must survive it.
		start();
		assertEquals("ServerName: Edited\n", Files.readString(config()));
	}

	@Test
	public void staffListsEachRankUnderItsHeading() throws Exception
	{
		var server = start();
		server.dispatchCommand(console, "addstaff owner Dee");
		var steve = server.join("Steve");
		server.dispatchCommand(steve, "staff");
		// Index 0 holds the join greeting, so the staff listing sits at indices 1 through 7.
		assertEquals(List.of("§6§lStaff Members:", "§a   Helpers:", "§9   Moderators:", "§c   Admins:", "   §6SrAdmin:",
				"   §4§lOwner:", "§4     Dee"), steve.messages.subList(1, 8));
		server.dispatchCommand(console, "staff");
		assertEquals(steve.messages.subList(1, 8), console.messages);
	}

	@Test
	public void addStaffTakesEveryRankAliasAndKeepsNamesAcrossRestarts() throws Exception
	{
		var server = start();
		for(String line : List.of("helper A", "mod B", "moderator C", "admin D", "admins E", "sradmin F", "senioradmins G", "owner H"))
		{
			server.dispatchCommand(console, "addstaff " + line);
		}
		start().dispatchCommand(console, "addstaff HELPER I");
		assertEquals("  helpers:\n  - A\n  - I\n  moderators:\n  - B\n  - C\n  admins:\n  - D\n  - E\n  sradmins:\n  - F\n  - G\n  owner:\n  - H\n", Files.readString(config()).split("staff:\n")[1]);
	}

	@Test
	public void addStaffRefusesTooFewArgumentsUnknownRanksAndPlayers() throws Exception
	{
		var server = start();
		server.dispatchCommand(console, "addstaff helper");
		server.dispatchCommand(console, "addstaff king Finn");
		var steve = server.join("Steve");
		server.dispatchCommand(steve, "addstaff helper Finn");
		assertEquals(List.of("/addstaff <Rank> <User>", "/addstaff <helper|mod|admin|sradmin|owner> <User>"), console.messages);
		// Steve's index 0 is the greeting, and his reply for lacking permission, at index 1, must
		// equal the unknown-rank usage.
		assertEquals(console.messages.get(1), steve.messages.get(1));
	}

	@Test
	public void joinWelcomesWithTheEnabledContacts() throws Exception
	{
		start();
		Files.writeString(config(), "ServerName: '&aCraft'\nDiscordEnabled: true\nDiscord: '&fdisc'\nTeamspeakEnabled: true\nTeamspeak: '&fts'\n");
		String welcome = "§b§lWelcome to §aCraft, Steve, Have fun! If you need help contact staff on, §6";
		assertEquals(welcome + "§9Discord: §fdisc§1Teamspeak §fts", start().join("Steve").messages.get(0));
		// With both toggles set to false, the greeting must end before any contact.
		Files.writeString(config(), Files.readString(config()).replace("true", "false"));
		assertEquals(welcome, start().join("Steve").messages.get(0));
	}
}
