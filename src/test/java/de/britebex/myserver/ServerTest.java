package de.britebex.myserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the stand-in server with MyServer loaded from its plugin.yml, the op Alice and Bob online. */
abstract class ServerTest {
	static final File DATA = new File("plugins/MyServer");
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final PrintStream stdout = System.out;
	Server server;

	@BeforeEach
	void setUp() throws Exception {
		new File(DATA, "config.yml").delete();
		new File(DATA, "Spawn.txt").delete();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		start();
	}

	void start() throws Exception {
		server = new Server();
		server.loadPlugin(getClass().getClassLoader());
		server.handle("join Alice op");
		server.handle("join Bob");
	}

	@AfterEach
	void restoreOut() {
		System.setOut(stdout);
	}

	/** Does what the console lines say and returns what they printed. */
	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}
}
