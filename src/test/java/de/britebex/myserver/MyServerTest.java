/*
 * Checks the plugin's enable and disable messages, and how it writes a missing config.yml and
 * reads one that is present.
 */
package de.britebex.myserver;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class MyServerTest extends ServerTest {

	@Test
	void enablesAndDisables() throws Exception {
		// Setup's start printed the enable line and no run call has reset the output yet, so it is
		// still in out.
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("[MyServer] Das Plugin wurde aktiviert (v2.0)!"));
		out.reset();
		server.stop();
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("[MyServer] Das Plugin wurde deaktiviert (v2.0)!"));
	}

	@Test
	void missingConfigIsWrittenWithDefaults() throws Exception {
		String config = Files.readString(new File(DATA, "config.yml").toPath());
		// The saved header gets "# " before each line, which makes it a YAML comment.
		assertTrue(config.startsWith("# [MyServer] v2.0"));
		assertTrue(config.contains("InfoMessage: §eDu befindest dich auf unserem genialen Server!"));
		assertTrue(config.contains("ChatFormat: '<player>: <message>'"));
	}

	@Test
	void presentConfigIsRead() throws Exception {
		Files.writeString(new File(DATA, "config.yml").toPath(), "InfoMessage: '&aHallo <player>'\nChatFormat: '&7<player> » <message>'\n");
		// Setup already started a server without this file; this second start makes a new server
		// whose plugin reads it, with Alice and Bob joining again.
		start();
		String out = run("Alice: /info", "Alice: hi", "Alice: /broadcast x");
		assertTrue(out.contains("[Alice] §aHallo Alice"));
		assertTrue(out.contains("[Bob] §7Alice » hi"));
		// a key the file lacks keeps its default
		assertTrue(out.contains("[Bob] [Broadcast]§6 x"));
	}
}
