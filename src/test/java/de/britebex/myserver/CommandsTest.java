/*
 * Checks each MyServer command by feeding console lines to the test server through run and
 * searching what they print, where a message to a player or the console shows as "[Name] text" and
 * a look line prints that player's state and then the world's. Each test gets a fresh server with
 * the op Alice and a plain Bob, so a toggle or value set in one run call carries into later run
 * calls of the same test only.
 */
package de.britebex.myserver;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

	@Test
	void myserverShowsInfo() throws Exception {
		assertTrue(run("Alice: /myserver").contains("[Alice] §6Version: §f2.0"));
	}

	@Test
	void healRestoresHealth() throws Exception {
		// Bob starts at 20 health and the damage line drops him to 15, so seeing 20.0 afterwards
		// proves the heal and not the start value.
		String out = run("damage Bob 5", "Alice: /heal Bob", "look Bob");
		assertTrue(out.contains("[Bob] §6Alice hat dich geheilt!"));
		assertTrue(out.contains("Bob: health 20.0"));
	}

	@Test
	void killTakesAllHealth() throws Exception {
		assertTrue(run("Alice: /kill Bob", "look Bob").contains("Bob: health 0.0"));
	}

	@Test
	void clearEmptiesInventory() throws Exception {
		// An empty inventory prints as {}, so this passes only once the three stone are gone.
		assertTrue(run("give Bob stone 3", "Alice: /clear Bob", "look Bob").contains("items {}"));
	}

	@Test
	void timeSetsNight() throws Exception {
		String out = run("Alice: /time night", "look Bob");
		assertTrue(out.contains("[Bob] Alice hat die Zeit in §cworld§f zu §cNacht§f geändert!"));
		assertTrue(out.contains("world: time 18000"));
	}

	@Test
	void weatherSetsThunderAndSun() throws Exception {
		assertTrue(run("Alice: /weather thunder", "look Alice").contains("storm true, thundering true"));
		// Both runs share one server, so the second also shows that sun clears the storm and
		// thunder the first one set.
		assertTrue(run("Alice: /weather sun", "look Alice").contains("storm false, thundering false"));
	}

	@Test
	void xpSetsLevelOfTargetOrSender() throws Exception {
		assertTrue(run("Alice: /xp Bob 30", "look Bob").contains("Bob: health 20.0, food 20, level 30"));
		assertTrue(run("Alice: /xp 5", "look Alice").contains("Alice: health 20.0, food 20, level 5"));
		// A level that is not a number must give the error line and then the usage line, back to
		// back.
		assertTrue(run("Alice: /xp Bob abc").contains("[Alice] Syntax Fehler:\n[Alice] /xp [Spieler] <Level>"));
	}

	@Test
	void spawnReturnsToSetSpawn() throws Exception {
		String out = run("move Alice -3.7 70 5.5 90 10", "Alice: /setspawn", "move Alice 1 2 3", "Alice: /spawn", "look Alice");
		// The return keeps the exact coordinates and facing Alice had at /setspawn, not rounded
		// block values.
		assertTrue(out.contains("location world -3.7 70.0 5.5 yaw 90.0 pitch 10.0"));
		// The world spawn takes block coordinates by Math.floor, so -3.7 gives -4 and 5.5 gives 5;
		// a plain int cast would give -3 and fail here.
		assertTrue(out.contains("spawn -4 70 5"));
	}

	@Test
	void spawnBeforeSetspawnIsRefused() throws Exception {
		// Setup deletes Spawn.txt, so no spawn point exists yet.
		assertTrue(run("Alice: /spawn").contains("[Alice] §cDer Spawnpunkt wurde noch nicht gesetzt!"));
	}

	@Test
	void tpMovesSenderToTarget() throws Exception {
		assertTrue(run("move Bob 10 64 10", "Alice: /tp Bob", "look Alice").contains("location world 10.0 64.0 10.0"));
	}

	@Test
	void bringMovesTargetToSender() throws Exception {
		assertTrue(run("move Alice 10 64 10", "Alice: /bring Bob", "look Bob").contains("location world 10.0 64.0 10.0"));
	}

	@Test
	void gamemodeSwapsSurvivalAndCreative() throws Exception {
		// The second run toggles back from the mode the first run left.
		assertTrue(run("Alice: /gamemode", "look Alice").contains("gamemode CREATIVE"));
		assertTrue(run("Alice: /gamemode", "look Alice").contains("gamemode SURVIVAL"));
		assertTrue(run("Alice: /gamemode Bob", "look Bob").contains("gamemode CREATIVE"));
	}

	@Test
	void getposShowsPosition() throws Exception {
		String out = run("move Bob 1.5 64 -2", "Alice: /getpos Bob");
		assertTrue(out.contains("[Alice] Die Position von Bob ist:\n[Alice] x: 1.5\n[Alice] y: 64.0\n[Alice] z: -2.0"));
	}

	@Test
	void msgWhispersToTarget() throws Exception {
		assertTrue(run("Alice: /msg Bob wie gehts").contains("[Bob] §cAlice§f flüstert:  wie gehts"));
	}

	@Test
	void meTellsEveryone() throws Exception {
		assertTrue(run("Alice: /me winkt").contains("[Bob] §6Alice winkt"));
	}

	@Test
	void broadcastUsesPrefix() throws Exception {
		assertTrue(run("Alice: /broadcast Hallo alle").contains("[Bob] [Broadcast]§6 Hallo alle"));
	}

	@Test
	void pingAnswersPong() throws Exception {
		assertTrue(run("Alice: /ping").contains("[Alice] §9Pong!"));
	}

	@Test
	void infoShowsInfoMessage() throws Exception {
		assertTrue(run("Alice: /info").contains("[Alice] §eDu befindest dich auf unserem genialen Server!"));
	}

	@Test
	void afkToggles() throws Exception {
		assertTrue(run("Alice: /afk").contains("[Bob] §6Alice ist jetzt AFK!"));
		assertTrue(run("Alice: /afk").contains("[Bob] §6Alice ist nicht mehr AFK!"));
	}

	@Test
	void consoleIsRefused() throws Exception {
		// A line that starts with / is run by the console, and heal needs a player.
		assertTrue(run("/heal").contains("[Console] [MyServer] Du musst Spieler sein um diesen Befehl zu benutzen!"));
	}

	@Test
	void withoutPermissionNothingHappens() throws Exception {
		String out = run("Bob: /kill Alice", "look Alice");
		assertTrue(out.contains("[Bob] §cDu hast keine Berechtigung für diesen Befehl!"));
		assertTrue(out.contains("Alice: health 20.0"));
		// No usage line may follow the refusal, so the denied command must not make the executor
		// return false, which would send the usage.
		assertFalse(out.contains("/kill [Spieler]"));
	}

	@Test
	void unknownPlayerIsReported() throws Exception {
		assertTrue(run("Alice: /tp Carl").contains("[Alice] §cDieser Spieler ist nicht auf dem Server!"));
	}

	@Test
	void syntaxErrorIsFollowedByUsage() throws Exception {
		assertTrue(run("Alice: /time noon").contains("[Alice] Syntax Fehler:\n[Alice] /time <day|night>"));
	}
}
