// Stand-in for the Minecraft server: loads the plug-ins in plugins/, holds one world named "world" and its
// players, runs typed commands and fires events. Its main is a console that reads lines from standard input
// and prints every message that a player or the console receives as "[Name] text".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class made with new here; in Bukkit, Server is an interface that the running server
 * implements.
 */
public class Server {
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = message -> System.out.println("[Console] " + message);

	public Server() {
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.loadPlugin(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.handle(line.trim());
			} catch (Exception e) {
				System.out.println("[Server] " + (e.getCause() != null ? e.getCause() : e));
			}
		}
		server.stop();
	}

	/** Loads the plug-in whose plugin.yml the loader holds, registers its commands and enables it. */
	@SuppressWarnings("unchecked")
	public void loadPlugin(ClassLoader loader) throws Exception {
		Map<String, Object> yml;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> pluginCommands = (Map<String, Map<String, Object>>) yml.getOrDefault("commands", Map.of());
		pluginCommands.forEach((name, properties) -> commands.put(name.toLowerCase(),
				new PluginCommand(name, properties == null ? null : (String) properties.get("usage"))));
		PluginDescriptionFile description = new PluginDescriptionFile((String) yml.get("name"), String.valueOf(yml.get("version")));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File("plugins", description.getName()));
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void stop() {
		plugins.forEach(JavaPlugin::onDisable);
	}

	/** Does what one console line says; see the README for the lines. */
	public void handle(String line) throws Exception {
		String[] words = line.split(" +");
		if (line.startsWith("/")) {
			dispatch(console, line.substring(1));
		} else if (words[0].endsWith(":")) {
			Player player = player(words[0].substring(0, words[0].length() - 1));
			String text = line.substring(words[0].length()).trim();
			if (text.startsWith("/")) {
				dispatch(player, text.substring(1));
			} else {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
				pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					broadcastMessage(String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
				}
			}
		} else if (words[0].equals("join")) {
			Player player = new Player(words[1], words.length > 2 && words[2].equals("op"), world.getSpawnLocation());
			players.put(words[1].toLowerCase(), player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + words[1] + " joined the game");
			pluginManager.callEvent(event);
			broadcastMessage(event.getJoinMessage());
		} else if (words[0].equals("quit")) {
			PlayerQuitEvent event = new PlayerQuitEvent(player(words[1]), ChatColor.YELLOW + words[1] + " left the game");
			pluginManager.callEvent(event);
			players.remove(words[1].toLowerCase());
			broadcastMessage(event.getQuitMessage());
		} else if (words[0].equals("move")) {
			Player player = player(words[1]);
			Location to = player.getLocation();
			to.setX(Double.parseDouble(words[2]));
			to.setY(Double.parseDouble(words[3]));
			to.setZ(Double.parseDouble(words[4]));
			if (words.length > 6) {
				to.setYaw(Float.parseFloat(words[5]));
				to.setPitch(Float.parseFloat(words[6]));
			}
			PlayerMoveEvent event = new PlayerMoveEvent(player);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				player.teleport(to);
			}
		} else if (words[0].equals("damage")) {
			Player player = player(words[1]);
			EntityDamageEvent event = new EntityDamageEvent(player);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				player.setHealth(Math.max(0, player.getHealth() - Double.parseDouble(words[2])));
			}
		} else if (words[0].equals("give")) {
			player(words[1]).getInventory().addItem(words[2], words.length > 3 ? Integer.parseInt(words[3]) : 1);
		} else if (words[0].equals("look")) {
			System.out.println("[Server] " + player(words[1]));
			System.out.println("[Server] " + world);
		} else {
			System.out.println("[Server] Unknown line: " + line);
		}
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private Player player(String name) {
		Player player = getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException("No player named " + name + " is online");
		}
		return player;
	}

	public Player getPlayer(String name) {
		// Only a full name matches here, ignoring case; Bukkit's getPlayer also accepts the start
		// of an online player's name.
		return players.get(name.toLowerCase());
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Returns nothing here, whereas Bukkit's broadcastMessage returns how many players got the
	 * message.
	 */
	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}
}
