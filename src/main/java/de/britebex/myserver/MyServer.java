/*
 * Plugin entry point that builds the shared Commands, Config and MyServerListener objects and
 * routes 22 chat commands to the single Commands instance.
 */
package de.britebex.myserver;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class MyServer extends JavaPlugin {

	/**
	 * Public fields named like their types let the other classes reach each other through the
	 * plugin reference they are given.
	 */
	public Commands Commands;
	public Config Config;
	public MyServerListener MyServerListener;
	
	@Override
	public void onDisable()
	{
		PluginDescriptionFile descFile = getDescription();
		System.out.println("[MyServer] Das Plugin wurde deaktiviert (v" + descFile.getVersion() + ")!");
	}
	
	@Override
	public void onEnable()
	{		
		// Must run before the setExecutor calls, otherwise the Commands field is still null when
		// it is handed out as executor.
		register();
		
		// Zugriff auf die Commands
		Bukkit.getPluginCommand("myserver").setExecutor(Commands);
		Bukkit.getPluginCommand("heal").setExecutor(Commands);
		Bukkit.getPluginCommand("kill").setExecutor(Commands);
		Bukkit.getPluginCommand("clear").setExecutor(Commands);
		Bukkit.getPluginCommand("weather").setExecutor(Commands);
		Bukkit.getPluginCommand("time").setExecutor(Commands);
		Bukkit.getPluginCommand("xp").setExecutor(Commands);
		Bukkit.getPluginCommand("setspawn").setExecutor(Commands);
		Bukkit.getPluginCommand("spawn").setExecutor(Commands);
		Bukkit.getPluginCommand("tp").setExecutor(Commands);
		Bukkit.getPluginCommand("bring").setExecutor(Commands);
		Bukkit.getPluginCommand("gamemode").setExecutor(Commands);
		Bukkit.getPluginCommand("getpos").setExecutor(Commands);
		Bukkit.getPluginCommand("msg").setExecutor(Commands);
		Bukkit.getPluginCommand("me").setExecutor(Commands);
		Bukkit.getPluginCommand("broadcast").setExecutor(Commands);
		Bukkit.getPluginCommand("ping").setExecutor(Commands);          
		Bukkit.getPluginCommand("info").setExecutor(Commands);
		Bukkit.getPluginCommand("afk").setExecutor(Commands);
		Bukkit.getPluginCommand("god").setExecutor(Commands);
		Bukkit.getPluginCommand("freeze").setExecutor(Commands);
		Bukkit.getPluginCommand("mute").setExecutor(Commands);

		PluginDescriptionFile descFile = getDescription();
		System.out.println("[MyServer] Das Plugin wurde aktiviert (v" + descFile.getVersion() + ")!");
	}

	public void register() {
		// Each object receives this plugin; Config reads or creates its file inside its
		// constructor, so settings are loaded once register finishes.
		Commands = new Commands(this);
		Config = new Config(this);
		MyServerListener = new MyServerListener(this);
	}
}
