// Stand-in for the Bukkit API: the game modes MyServer switches between.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}
