/*
 * Checks the join, quit and chat lines and the mute, freeze and god toggles by running console
 * lines and searching the printed output. Each toggle test runs the same lines twice on one
 * server, and the second run shows that repeating the command undoes the first.
 */
package de.britebex.myserver;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MyServerListenerTest extends ServerTest {

	@Test
	void joinWelcomesAndTellsEveryone() throws Exception {
		String out = run("join Carl");
		assertTrue(out.contains("[Carl] §cWillkommen §fCarl §cauf dem Server!\n[Carl] §6Respektiere die Regeln und viel Spass!"));
		assertTrue(out.contains("[Alice] §eCarl hat den Server betreten."));
	}

	@Test
	void quitTellsEveryone() throws Exception {
		assertTrue(run("quit Bob").contains("[Alice] §eBob hat den Server verlassen."));
	}

	@Test
	void chatUsesChatFormat() throws Exception {
		// The default format "<player>: <message>" becomes "%1$s: %2$s" and the chat text goes in
		// as an argument, so the % in "100%" prints as is and is not read as a format code.
		assertTrue(run("Alice: hallo 100%").contains("[Bob] Alice: hallo 100%"));
	}

	@Test
	void mutedPlayerCannotChat() throws Exception {
		String out = run("Alice: /mute Bob", "Bob: hi");
		assertTrue(out.contains("[Bob] §cDu bist stummgeschaltet und kannst nicht chatten!"));
		assertFalse(out.contains("[Alice] Bob: hi"));
		// Same server as above, so this second /mute lifts the mute and Bob's line reaches Alice
		// again.
		assertTrue(run("Alice: /mute Bob", "Bob: hi").contains("[Alice] Bob: hi"));
	}

	@Test
	void frozenPlayerCannotMove() throws Exception {
		// The cancelled move leaves Bob at the world spawn 0 64 0 where he joined.
		assertTrue(run("Alice: /freeze Bob", "move Bob 5 64 5", "look Bob").contains("location world 0.0 64.0 0.0"));
		assertTrue(run("Alice: /freeze Bob", "move Bob 5 64 5", "look Bob").contains("location world 5.0 64.0 5.0"));
	}

	@Test
	void godModeKeepsHealth() throws Exception {
		assertTrue(run("Alice: /god", "damage Alice 5", "look Alice").contains("Alice: health 20.0"));
		assertTrue(run("Alice: /god", "damage Alice 5", "look Alice").contains("Alice: health 15.0"));
		assertTrue(run("Alice: /god Bob", "damage Bob 5", "look Bob").contains("Bob: health 20.0"));
	}
}
