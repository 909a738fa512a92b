// Stand-in for the Bukkit API: an online player. An op has every permission, any other player none.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	private double health = 20;
	private int foodLevel = 20;
	private int level;
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name, boolean op, Location location) {
		super(location);
		this.name = name;
		this.op = op;
	}

	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public boolean hasPermission(String permission) { return op; }
	public double getHealth() { return health; }
	/**
	 * Takes any value here, unlike Bukkit, which throws IllegalArgumentException for health below
	 * zero or above the maximum.
	 */
	public void setHealth(double health) { this.health = health; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public void setLevel(int level) { this.level = level; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	public PlayerInventory getInventory() { return inventory; }

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public String toString() {
		return name + ": health " + health + ", food " + foodLevel + ", level " + level + ", gamemode " + gameMode
				+ ", items " + inventory + ", location " + getLocation();
	}
}
