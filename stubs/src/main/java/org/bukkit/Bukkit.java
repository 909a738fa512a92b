// Stand-in for the Bukkit API: the static door to the running stand-in server.
package org.bukkit;

import org.bukkit.command.PluginCommand;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginCommand getPluginCommand(String name) {
		return server.getPluginCommand(name);
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
