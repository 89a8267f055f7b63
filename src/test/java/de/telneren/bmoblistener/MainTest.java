/*
 * Drives the plug-in end to end through the stub Server. Each test builds a Server on a temporary
 * plugins folder; the Server reads plugin.yml, creates and enables the plug-in, then feeds it
 * console-style lines through dispatchCommand. Log output reaches the test through a handler that
 * is hooked onto the "bMobListener" logger before each test and unhooked after it. config.yml is
 * read and rewritten directly between server starts, and TestPlayer records what the plug-in sends
 * back.
 */
package de.telneren.bmoblistener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Holds only each record's raw message text, so assertions compare unformatted strings.
	 */
	List<String> logged = new ArrayList<String>();
	File config;
	Handler handler = new Handler()
	{
		public void publish(LogRecord record)
		{
			logged.add(record.getMessage());
		}

		public void flush()
		{
		}

		public void close()
		{
		}
	};

	/**
	 * Collects every message sent to it. A permission counts only if it is exactly one of the
	 * strings given to the constructor.
	 */
	static class TestPlayer implements Player
	{
		List<String> messages = new ArrayList<String>();
		List<String> permissions;

		TestPlayer(String... permissions)
		{
			this.permissions = Arrays.asList(permissions);
		}

		public void sendMessage(String message)
		{
			messages.add(message);
		}

		public boolean hasPermission(String permission)
		{
			return permissions.contains(permission);
		}

		public String getName()
		{
			return "tester";
		}
	}

	@Before
	public void capture()
	{
		// The Server puts the data folder at the plugins folder plus the plug-in's name, so this
		// path expects that name to be bMobListener.
		config = new File(folder.getRoot(), "bMobListener/config.yml");
		Logger.getLogger("bMobListener").addHandler(handler);
	}

	@After
	public void release()
	{
		// JUnit makes a new test instance per test, so without this the handlers of earlier
		// instances would pile up on the shared logger.
		Logger.getLogger("bMobListener").removeHandler(handler);
	}

	String read() throws Exception
	{
		return new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
	}

	void write(String text) throws Exception
	{
		// Needed when a test writes config.yml before any Server has created the data folder.
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void firstStartWritesConfig() throws Exception
	{
		new Server(folder.getRoot());
		String text = read();
		assertTrue(text.startsWith("# bMobListener - Configuration\n"));
		// split drops a trailing empty piece, so the piece count is matches plus one only when
		// text follows the last match.
		assertEquals(24, text.split(": true\n").length);
		// The leading newline and two spaces pin LogStyle to a line of its own, nested one level
		// deep.
		assertTrue(text.contains("\n  LogStyle: A -c spawned! (-w -x -y -z -b)"));
	}

	@Test
	public void spawnIsLoggedUnlessSwitchedOff() throws Exception
	{
		// Only PIG is given, so the test also checks that a creature absent from the file, such as
		// CREEPER, is still logged.
		write("Settings:\n  LoggedCreatures:\n    PIG: false\n");
		Server server = new Server(folder.getRoot());
		// Drops whatever was logged while the plug-in started.
		logged.clear();
		server.dispatchCommand(null, "summon pig 0 70.5 0");
		server.dispatchCommand(null, "summon creeper 10.5 64 -3.5");
		// The coordinates are parsed as doubles, so "64" is printed as 64.0.
		assertEquals(Arrays.asList("A creeper spawned! (W: world X: 10.5 Y: 64.0 Z: -3.5 B: GRASS)"), logged);
	}

	@Test
	public void startKeepsUserValuesAndRestoresMissingEntries() throws Exception
	{
		new Server(folder.getRoot());
		// Switches PIG off and removes the ZOMBIE entry, then restarts so the plug-in rereads the
		// edited file.
		write(read().replace("PIG: true", "PIG: false").replace("    ZOMBIE: true\n", ""));
		new Server(folder.getRoot());
		String text = read();
		assertTrue(text.contains("    PIG: false\n"));
		assertTrue(text.contains("    ZOMBIE: true\n"));
	}

	@Test
	public void commandAnswersPlayer() throws Exception
	{
		Server server = new Server(folder.getRoot());
		TestPlayer admin = new TestPlayer("bmoblistener.bml", "bmoblistener.admin");
		TestPlayer user = new TestPlayer("bmoblistener.bml");
		// Covers in turn no argument, an unknown argument, too many arguments and a valid reload.
		for(String line : new String[] {"bmoblistener", "bmoblistener foo", "bmoblistener reload now", "bmoblistener reload"})
			server.dispatchCommand(admin, line);
		server.dispatchCommand(user, "bmoblistener reload");
		// The section-sign codes are what the stub ChatColor yields for YELLOW ('e') and GOLD
		// ('6').
		String prefix = "\u00a7e[\u00a76bMobListener\u00a7e] ";
		assertEquals(Arrays.asList(prefix + "bMobListener Version 1.0", prefix + "Argument not found!", prefix + "Too much / many arguments!"), admin.messages.subList(0, 3));
		// The character class admits a double written in plain or scientific form, e.g. 1.2E-4.
		assertTrue(admin.messages.get(3).matches("\\Q" + prefix + "\\EbMobListener reloaded in [0-9.E-]+ seconds!"));
		// Exactly four messages, so no line such as the "/bmoblistener" the Server sends when
		// onCommand returns false.
		assertEquals(4, admin.messages.size());
		// The user has bmoblistener.bml but not bmoblistener.admin, so reload is refused.
		assertEquals(Arrays.asList(prefix + "You don't have permission to do that!"), user.messages);
	}

	@Test
	public void reloadReadsConfigAndLogsEachSpawnOnce() throws Exception
	{
		Server server = new Server(folder.getRoot());
		server.dispatchCommand(null, "summon pig 0 70.5 0");
		write(read().replace("PIG: true", "PIG: false"));
		server.dispatchCommand(new TestPlayer("bmoblistener.bml", "bmoblistener.admin"), "bmoblistener reload");
		// Removes the first pig's log line and any output from the reload.
		logged.clear();
		server.dispatchCommand(null, "summon pig 0 70.5 0");
		server.dispatchCommand(null, "summon creeper 10.5 64 -3.5");
		// PluginManager calls every registered listener, so a reload that registered a second
		// listener would log the creeper twice.
		assertEquals(Arrays.asList("A creeper spawned! (W: world X: 10.5 Y: 64.0 Z: -3.5 B: GRASS)"), logged);
	}
}
