// Stand-in for the Bukkit API: a world with its time, weather and spawn point.
package org.bukkit;

public class World {
	private final String name;
	private long time;
	private boolean storm, thundering;
	private int spawnX, spawnY = 64, spawnZ;

	public World(String name) {
		this.name = name;
	}

	public String getName() { return name; }
	public void setTime(long time) { this.time = time; }
	public void setStorm(boolean storm) { this.storm = storm; }
	public void setThundering(boolean thundering) { this.thundering = thundering; }

	public boolean setSpawnLocation(int x, int y, int z) {
		spawnX = x;
		spawnY = y;
		spawnZ = z;
		return true;
	}

	public Location getSpawnLocation() {
		return new Location(this, spawnX, spawnY, spawnZ, 0, 0);
	}

	@Override
	public String toString() {
		// Prints time, weather and spawn too; a Bukkit world's toString shows only its name.
		return name + ": time " + time + ", storm " + storm + ", thundering " + thundering + ", spawn " + spawnX + " " + spawnY + " " + spawnZ;
	}
}
