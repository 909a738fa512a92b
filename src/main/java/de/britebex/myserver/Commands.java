/*
 * Handles every chat command the plugin registers, but only for players: one onCommand method
 * picks a branch by command name, checks the permission node "myserver.<name>", validates the
 * argument count and acts on the sender or on an online player named in args[0]. Four public name
 * lists record toggled AFK, god, freeze and mute states; this class only adds and removes names,
 * so any effect of those states comes from code that reads the lists. The spawn commands share the
 * file plugins/MyServer/Spawn.txt: setSpawn writes it, spawnSet tests that it exists and
 * playerSetLocation reads it back into a Location. Syntax errors send "Syntax Fehler:" and return
 * false, which makes Bukkit follow with the command's usage text.
 */
package de.britebex.myserver;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Registered as the executor for the plugin's commands; it keeps the toggle lists as instance
 * state, so they last as long as this object and start empty each time it is built.
 */
public class Commands implements CommandExecutor {
	/**
	 * Owning plugin, read only for its Config values (broadcastPrefix and infoMessage).
	 */
	MyServer plugin;
	/**
	 * Names of players marked AFK; the afk branch checks contains before adding, so a name appears
	 * at most once and a second /afk removes it.
	 */
	public ArrayList<String> AfkList = new ArrayList<String>();
	/**
	 * Names with god mode toggled on, keyed by getName() rather than the display name, so a
	 * changed display name does not affect the entry.
	 */
	public ArrayList<String> GodList = new ArrayList<String>();
	/**
	 * Names of frozen players, toggled only by /freeze with a target; the command cannot freeze
	 * the sender without naming them.
	 */
	public ArrayList<String> FreezeList = new ArrayList<String>();
	/**
	 * Names of muted players, toggled by /mute with the same add-or-remove pattern as the other
	 * lists.
	 */
	public ArrayList<String> MuteList = new ArrayList<String>();
	
	public Commands(MyServer plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Each branch compares cmd.getName() ignoring case, so aliases still reach the right branch;
	 * label is not consulted. Permission denials and unknown players return true, so no usage text
	 * appears, and only wrong argument shapes return false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player){
	    	 Player player = (Player) sender;	
	    	//----------------------------------------------------
	    	if (cmd.getName().equalsIgnoreCase("myserver")) {
	    			if(!player.hasPermission("myserver.myserver")) {
		    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
		    			return true;
		    		}
	    			// /myserver takes no arguments; any extra word is treated as a syntax error.
	    			if(args.length != 0) {
	    				player.sendMessage("Syntax Fehler:");
		    			return false;
	    			}
	    			
	    			player.sendMessage(ChatColor.YELLOW + "--------- " + ChatColor.WHITE + "[MyServer] Infos" + ChatColor.YELLOW + " ---------------------");
	    			player.sendMessage(ChatColor.GOLD + "Version: " + ChatColor.WHITE + "2.0");
	    			player.sendMessage(ChatColor.GOLD + "Autor: " + ChatColor.WHITE + "PluginAuthor");
	    			player.sendMessage(ChatColor.GOLD + "Website: " + ChatColor.WHITE + "http://plugin-author.example/");
	    			player.sendMessage("Gib '/help MyServer' ein, um eine Liste der verfügbaren Commands zu bekommen.");
	    	}
	    	
	    	if (cmd.getName().equalsIgnoreCase("heal")) {
	    		if(player.hasPermission("myserver.heal")) {
	    			if(args.length == 0) {
	    				// Health and food are both set to 20 for the sender, while the targeted
	    				// form below sets only health.
	    				player.setHealth(20);
	    				player.setFoodLevel(20);
	    				player.sendMessage(ChatColor.GREEN + "Du wurdest geheilt!");
	    				return true;
	    			} else if(args.length == 1) {
	    				// Server.getPlayer returns null when no online player matches the name,
	    				// which the next check turns into a message instead of a
	    				// NullPointerException.
	    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
	    				if(targetPlayer == null) {
	    					player.sendMessage(ChatColor.RED + "Dieser Spieler ist nicht auf dem Server!");
					        return true;
	    				} else {
	    					// Only health is restored here; the target's food level is left as it
	    					// was.
	    					targetPlayer.setHealth(20);
	    					targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat dich geheilt!");
	    					player.sendMessage(ChatColor.GREEN + targetPlayer.getDisplayName() + " wurde erfolgreich geheilt!");
		    				return true;
	    				}
	    		}else {
	    			player.sendMessage("Syntax Fehler:");
	    			return false;
	    			}
	    			
	    		} else {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}
	    	}
	    	if (cmd.getName().equalsIgnoreCase("kill")) {
	    		if(player.hasPermission("myserver.kill")) {
	    			if(args.length == 0) {
	    				// Health 0 kills the sender through the normal death path, so the usual
	    				// death handling follows.
	    				player.setHealth(0);
	    				player.sendMessage(ChatColor.GREEN + "Du wurdest getötet!");
	    				return true;
	    			} else if(args.length == 1) {
	    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
	    				if(targetPlayer == null) {
	    					player.sendMessage(ChatColor.RED + "Dieser Spieler ist nicht auf dem Server!");
					        return true;
	    				} else {
	    					targetPlayer.setHealth(0);
	    					targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat dich getötet!");
	    					player.sendMessage(ChatColor.GREEN + targetPlayer.getDisplayName() + " wurde erfolgreich getötet!");
		    				return true;
	    				}
	    		}else {
	    			player.sendMessage("Syntax Fehler:");
	    			return false;
	    			}
	    			
	    		} else {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}
	    	}
	    	
	    	if (cmd.getName().equalsIgnoreCase("clear")) {
	    		if(player.hasPermission("myserver.clear")) {
	    			if(args.length == 0) {
	    				// Clears the sender's whole player inventory, with no copy kept to restore
	    				// it.
	    				player.getInventory().clear();
	    				player.sendMessage(ChatColor.GREEN + "Dein Inventar wurde geleert!");
	    				return true;
	    			} else if(args.length == 1) {
	    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
	    				if(targetPlayer == null) {
	    					player.sendMessage(ChatColor.RED + "Dieser Spieler ist nicht auf dem Server!");
					        return true;
	    				} else {
	    					targetPlayer.getInventory().clear();
	    					targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat dein Inventar geleert!");
	    					player.sendMessage(ChatColor.GREEN + "Das Inventar von " + targetPlayer.getDisplayName() + " wurde geleert!");
		    				return true;
	    				}
	    		}else {
	    			player.sendMessage("Syntax Fehler:");
	    			return false;
	    			}
	    			
	    		} else {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("time")) {
	    		if(player.hasPermission("myserver.time")) {
	    			// /time needs exactly one word, day or night; any other count or word is a
	    			// syntax error.
	    			if(args.length == 1) {
	    				if(args[0].equalsIgnoreCase("day")) {
	    			 		// World time is counted in ticks; 0 starts the day and 18000 falls in
	    			 		// the night. Only the sender's current world changes, but the
	    			 		// broadcast goes to everyone.
	    			 		player.getWorld().setTime(0);
	    					Bukkit.broadcastMessage(player.getDisplayName() + " hat die Zeit in " + ChatColor.RED + player.getWorld().getName() + ChatColor.WHITE + " zu " + ChatColor.RED + "Tag" + ChatColor.WHITE + " geändert!");
	    					return true;
	    				} else if (args[0].equalsIgnoreCase("night")) {
	    					player.getWorld().setTime(18000);
	    					Bukkit.broadcastMessage(player.getDisplayName() + " hat die Zeit in " + ChatColor.RED + player.getWorld().getName() + ChatColor.WHITE + " zu " + ChatColor.RED + "Nacht" + ChatColor.WHITE + " geändert!");
	    					return true;
	    				}else {
	    					player.sendMessage("Syntax Fehler:");
	    	    			return false;
	    	    		}
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    		    	return false;
	    		 	}
			    		
		    	} else {
		    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
		    			return true;
		    	}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("weather")) {
	    		if(player.hasPermission("myserver.weather")) {
	    			if(args.length == 1) {
	    				if(args[0].equalsIgnoreCase("sun")) {
	    					// Sun needs both flags cleared; clearing only the storm would leave
	    					// the thunder flag set for the next storm.
	    					player.getWorld().setStorm(false);
	    					player.getWorld().setThundering(false);
	    					Bukkit.broadcastMessage(player.getDisplayName() + " hat das Wetter in " + ChatColor.RED + player.getWorld().getName() + ChatColor.WHITE + " zu " + ChatColor.RED + "Sonne" + ChatColor.WHITE + " geändert!");
	    					return true;
	    				} else if (args[0].equalsIgnoreCase("rain")) {
	    					// Rain is a storm without thunder; thunder below sets both flags,
	    					// since thundering shows only while a storm is active.
	    					player.getWorld().setStorm(true);
	    					player.getWorld().setThundering(false);
	    					Bukkit.broadcastMessage(player.getDisplayName() + " hat das Wetter in " + ChatColor.RED + player.getWorld().getName() + ChatColor.WHITE + " zu " + ChatColor.RED + "Regen" + ChatColor.WHITE + " geändert!");
	    					return true;
	    				} else if (args[0].equalsIgnoreCase("thunder")) {
	    					player.getWorld().setStorm(true);
	    					player.getWorld().setThundering(true);
	    					Bukkit.broadcastMessage(player.getDisplayName() + " hat das Wetter in " + ChatColor.RED + player.getWorld().getName() + ChatColor.WHITE + " zu " + ChatColor.RED + "Gewitter" + ChatColor.WHITE + " geändert!");
	    					return true;
	    				}else {
	    					player.sendMessage("Syntax Fehler:");
	    	    			return false;
	    	    		}
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    		    	return false;
	    		 	}
			    		
		    	} else {
		    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
		    			return true;
		    	}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("xp")) {
	    		if(player.hasPermission("myserver.xp")) {
	    			// Two arguments mean player then number, e.g. "/xp Anna 30"; one argument
	    			// means a number for the sender, e.g. "/xp 30". The number sets the experience
	    			// level through setLevel, not experience points.
	    			if(args.length == 2) {
	    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
	    				if(targetPlayer == null) {
	    					player.sendMessage(ChatColor.RED + "Dieser Spieler ist nicht auf dem Server!");
					        return true;
	    				}else {
	    					int xp;
	    					try {
	    						// A non-numeric value such as "abc" throws NumberFormatException
	    						// and ends as a syntax error before the target is changed.
	    						xp = Integer.parseInt(args[1]);
	    					}catch (NumberFormatException e) {
	    						player.sendMessage("Syntax Fehler:");
	    						return false;
	    					}
	    					targetPlayer.setLevel(xp);
	    					targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat deine XP auf " + xp + " gesetzt!");
	    					player.sendMessage(ChatColor.GREEN + "Die XP von " + targetPlayer.getDisplayName() + " wurden auf " + xp + " gesetzt!");
	    					return true;
	    				}
	    			} else if(args.length == 1) {
	    				int xp;
	    				try {
	    					// Same parsing as the targeted form, applied to args[0]; negative
	    					// values parse and reach setLevel unchanged.
	    					xp = Integer.parseInt(args[0]);
	    				}catch (NumberFormatException e) {
	    					player.sendMessage("Syntax Fehler:");
	    					return false;
	    				}
	    				player.setLevel(xp);
	    				player.sendMessage(ChatColor.GREEN + "Deine XP wurden auf " + xp + " gestzt!");
	    				return true;
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    		    	return false;
	    		 	}
			    		
		    	} else {
		    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
		    			return true;
		    	}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("setspawn")) {
	    		if(player.hasPermission("myserver.setspawn")) {
	    			if(args.length == 0) {
	    				Location loc = player.getLocation();
	    				// The world spawn is the block the player stands in, e.g. x = -3.7 gives
	    				// -4, while the file written next keeps the full doubles, yaw and pitch.
	    				player.getWorld().setSpawnLocation(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
	    				// setSpawn reports its own write errors to the player and returns
	    				// normally, so the success message below is sent whether or not the file
	    				// was written.
	    				setSpawn(player);
	    				player.sendMessage(ChatColor.GREEN + "Der Spawnpunkt wurde erfolgreich gesetzt!");
	    				return true;
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    		    	return false;
	    		 	}
			    		
		    	} else {
		    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
		    			return true;
		    	}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("spawn")) {
	    		if(player.hasPermission("myserver.spawn")) {
	    			if(args.length == 0) {
	    				// spawnSet only checks that the file exists. If it cannot be parsed or its
	    				// world is not loaded, playerSetLocation returns the player's current
	    				// location and the teleport leaves them in place.
	    				if(spawnSet(player)){
	    					player.teleport(playerSetLocation( player ));
	    					player.sendMessage(ChatColor.GREEN + "Du wurdest teleportiert!");
	    					return true;
	    				}else{
	    					sender.sendMessage(ChatColor.RED + "Der Spawnpunkt wurde noch nicht gesetzt!");
	    					return true;
	    				}
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    		    	return false;
	    		 	}
			    		
		    	} else {
		    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
		    			return true;
		    	}
	    	}
	    	
	    	if (cmd.getName().equalsIgnoreCase("tp")) {
	    		if(player.hasPermission("myserver.tp")) {
	    			if(args.length == 1) {
	    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
	    				if(targetPlayer == null) {
	    					player.sendMessage(ChatColor.RED + "Dieser Spieler ist nicht auf dem Server!");
					        return true;
	    				} else {
	    					// Moves the sender to the target's position; /bring below does the
	    					// reverse by moving the target to the sender.
	    					player.teleport(targetPlayer);
	    					player.sendMessage(ChatColor.GREEN + "Du wurdest teleportiert!");
	    					targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat sich zu dir teleportiert!");
	    					return true;
	    				}
	    		}else {
	    			player.sendMessage("Syntax Fehler:");
	    		    return false;
	    		 	}
			    		
		    	} else {
		    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
		    			return true;
		    	}
	    	}
	    	
	    	if (cmd.getName().equalsIgnoreCase("bring")) {
	    		if(player.hasPermission("myserver.bring")) {
	    			if(args.length == 1) {
	    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
	    				if(targetPlayer == null) {
	    					player.sendMessage(ChatColor.RED + "Dieser Spieler ist nicht auf dem Server!");
					        return true;
	    				} else {
	    					// The target is moved to the sender, so the target's message says who
	    					// teleported them.
	    					targetPlayer.teleport(player);
	    					targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat dich teleportiert!");
	    					player.sendMessage(ChatColor.GREEN + targetPlayer.getDisplayName() + " wurde teleportiert!");
		    				return true;
	    				}
	    		}else {
	    			player.sendMessage("Syntax Fehler:");
	    			return false;
	    			}
	    			
	    		} else {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}
	    	}
	    	
	    	if (cmd.getName().equalsIgnoreCase("gamemode")) {
	    		if(!player.hasPermission("myserver.gamemode")) {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		} else {
	    			// With no argument the sender's mode toggles between survival and creative. In
	    			// any other mode neither check matches, control falls to the args.length == 1
	    			// test, and the else branch reports a syntax error.
	    			if(args.length == 0) {
	    				if(player.getGameMode() == GameMode.SURVIVAL) {
	    					player.setGameMode(GameMode.CREATIVE);
	    					player.sendMessage(ChatColor.GREEN + "Dein Gamemode wurde zu Creative geändert!");
	    					return true;
	    				}
	    				if(player.getGameMode() == GameMode.CREATIVE) {
	    					player.setGameMode(GameMode.SURVIVAL);
	    					player.sendMessage(ChatColor.GREEN + "Dein Gamemode wurde zu Survival geändert!");
	    					return true;
	    				}
	    			}
	    			// The targeted toggle has no return of its own. After it, control passes the
	    			// remaining command-name checks, none of which match, and reaches the final
	    			// return true. A target in another mode is left unchanged with no message.
	    			if (args.length == 1){
	    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
	    				if(targetPlayer == null) {
	    					player.sendMessage(ChatColor.RED + "Dieser Spieler ist nicht auf dem Server!");
					        return true;
	    				}
	    				if(targetPlayer.getGameMode() == GameMode.SURVIVAL) {
	    					targetPlayer.setGameMode(GameMode.CREATIVE);
	    					targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat deinen Gamemode zu Creative geändert!");
	    					player.sendMessage(ChatColor.GREEN + "Der Gamemode von " + targetPlayer.getDisplayName() + " wurde zu Creative geändert!");
	    				} else if(targetPlayer.getGameMode() == GameMode.CREATIVE) {
	    					targetPlayer.setGameMode(GameMode.SURVIVAL);
	    					targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat deinen Gamemode zu Survival geändert!");
	    					player.sendMessage(ChatColor.GREEN + "Der Gamemode von " + targetPlayer.getDisplayName() + " wurde zu Survival geändert!");
	    				}
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    	    		return false;
	    			}
	    		}
	    	}
	    	
	    	if (cmd.getName().equalsIgnoreCase("getpos")) {
	    		if(player.hasPermission("myserver.getpos")) {
	    			if(args.length == 0) {
	    				player.sendMessage("Deine Position ist:");
	    				// Coordinates are printed as raw doubles, e.g. "x: 12.534...", and yaw and
	    				// pitch as floats, with no rounding.
	    				player.sendMessage("x: " + player.getLocation().getX());
	    				player.sendMessage("y: " + player.getLocation().getY());
	    				player.sendMessage("z: " + player.getLocation().getZ());
	    				player.sendMessage("yaw: " + player.getLocation().getYaw());
	    				player.sendMessage("pitch: " + player.getLocation().getPitch());
	    				player.sendMessage("world: " + player.getLocation().getWorld().getName());
	    				return true;
	    			}else if(args.length == 1) {
	    				// Same output for a named online player; the reply goes only to the
	    				// sender, and the target is not told.
	    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
	    				if(targetPlayer == null) {
	    					player.sendMessage(ChatColor.RED + "Dieser Spieler ist nicht auf dem Server!");
	    					return true;
	    				}
	    				
	    				player.sendMessage("Die Position von " + targetPlayer.getDisplayName() + " ist:");
	    				player.sendMessage("x: " + targetPlayer.getLocation().getX());
	    				player.sendMessage("y: " + targetPlayer.getLocation().getY());
	    				player.sendMessage("z: " + targetPlayer.getLocation().getZ());
	    				player.sendMessage("yaw: " + targetPlayer.getLocation().getYaw());
	    				player.sendMessage("pitch: " + targetPlayer.getLocation().getPitch());
	    				player.sendMessage("world: " + targetPlayer.getLocation().getWorld().getName());
	    				return true;
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    	    		return false;
	    			}
	    		} else {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("msg")) {
	    		if(player.hasPermission("myserver.msg")) {
	    			// At least two words are needed, a target and a message, so "/msg Anna" alone
	    			// is a syntax error.
	    			if(args.length <= 1){
	    				player.sendMessage("Syntax Fehler:");
	    				return false;
	    			}else {
	    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
	    				if(targetPlayer == null) {
	    					player.sendMessage(ChatColor.RED + "Dieser Spieler ist nicht auf dem Server!");
					        return true;
	    				}else {
	    					String message="";
	    					int m;
	    					// Words from index 1 on are joined, each with a space in front; "/msg
	    					// Anna hi there" gives " hi there", so the text begins with a space.
	    					for (m=1;m<args.length;m++) {
	    						message = message + " " + args[m];
	    					}
	    					// The receiver sees the sender's name in red followed by the whispered
	    					// text, and the sender gets a matching echo below.
	    					targetPlayer.sendMessage(ChatColor.RED + player.getDisplayName() + ChatColor.WHITE + " flüstert: " + message);
	    					player.sendMessage("Du zu " + ChatColor.RED + targetPlayer.getDisplayName() + ChatColor.WHITE + ": " + message);
	    					return true;
	    				}
	    			}
	    		}else {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("me")) {
	    		if(player.hasPermission("myserver.me")) {
	    			if(args.length > 0) {
	    				String message="";
	    				int m;
	    				// Joins from index 0 with a leading space, so "/me waves" broadcasts the
	    				// display name followed by " waves" with the name and text separated.
	    				for(m=0;m<args.length;m++) {
	    					message = message + " " + args[m];
	    				}
	    				Bukkit.broadcastMessage(ChatColor.GOLD + player.getDisplayName() + message);
	    				return true;
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    				return false;
	    			}
	    		}else {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("broadcast")) {
	    		if(player.hasPermission("myserver.broadcast")) {
	    			if(args.length > 0) {
	    				String message="";
	    				int m;
	    				for(m=0;m<args.length;m++) {
	    					message = message + " " + args[m];
	    				}
	    				// The configured prefix has each "&" turned into the section sign that
	    				// Minecraft uses for colour codes, and "<player>" replaced by the display
	    				// name. For example "&6[<player>]" becomes a gold "[Anna]", followed by
	    				// the gold message with its leading space.
	    				Bukkit.broadcastMessage(plugin.Config.broadcastPrefix.replaceAll("&", "§").replaceAll("<player>", player.getDisplayName()) + ChatColor.GOLD + message);
	    				return true;
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    				return false;
	    			}
	    		}else {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("ping")) {
	    		if(player.hasPermission("myserver.ping")) {
	    			if(args.length == 0) {
	    				player.sendMessage(ChatColor.BLUE + "Pong!");
	    				return true;
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    				return false;
	    			}
	    		}else {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("info")) {
	    		if(player.hasPermission("myserver.info")) {
	    			if(args.length == 0) {
	    				// The info text from config gets the same "&" and "<player>" substitution
	    				// as the broadcast prefix and is sent only to the sender.
	    				player.sendMessage(plugin.Config.infoMessage.replaceAll("&", "§").replaceAll("<player>", player.getDisplayName()));
	    				return true;
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    				return false;
	    			}
	    		}else {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("afk")) {
	    		if(player.hasPermission("myserver.afk")) {
	    			if(args.length == 0) {
	    				// Toggle: a name not in the list is added and announced to everyone, and a
	    				// name already present is removed with a broadcast that the player is
	    				// back.
	    				if(!AfkList.contains(player.getName())) {
	    					AfkList.add(player.getName());
	    					Bukkit.broadcastMessage(ChatColor.GOLD + player.getDisplayName() + " ist jetzt AFK!");
	    					return true;
	    				}else {
	    					AfkList.remove(player.getName());
	    					Bukkit.broadcastMessage(ChatColor.GOLD + player.getDisplayName() + " ist nicht mehr AFK!");
		    				return true;
	    				}
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    				return false;
	    			}
	    		}else {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("god")) {
	    		if(!player.hasPermission("myserver.god")) {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}else {
	    			if(args.length == 0) {
	    				// With no argument the sender's own name is toggled in GodList; only list
	    				// membership changes here.
	    				if(!GodList.contains(player.getName())) {
	    					GodList.add(player.getName());
	    					player.sendMessage(ChatColor.GREEN + "Der Godmodus wurde aktiviert!");
	    					return true;
	    				}else {
	    					GodList.remove(player.getName());
	    					player.sendMessage(ChatColor.GREEN + "Der Godmodus wurde deaktiviert!");
		    				return true;
	    				}
	    			}else if (args.length == 1){
	    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
	    				if(targetPlayer == null) {
	    					player.sendMessage(ChatColor.RED + "Dieser Spieler ist nicht auf dem Server!");
					        return true;
	    				}else if (!GodList.contains(targetPlayer.getName())) {
	    					GodList.add(targetPlayer.getName());
	    					targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat den Godmodus für dich aktiviert!");
	    					player.sendMessage(ChatColor.GREEN + "Der Godmodus von " + targetPlayer.getDisplayName() + " wurde erfolgreich aktiviert!");
	    				}else {
	    					GodList.remove(targetPlayer.getName());
	    					targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat den Godmodus für dich deaktiviert!");
	    					player.sendMessage(ChatColor.GREEN + "Der Godmodus von " + targetPlayer.getDisplayName() + " wurde erfolgreich deaktiviert!");
		    				return true;
	    				}
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    	    		return false;
	    			}
	    		}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("freeze")) {
	    		if(player.hasPermission("myserver.freeze")) {
	    			if(args.length == 1) {
	    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
	    				if(targetPlayer == null) {
	    					player.sendMessage(ChatColor.RED + "Dieser Spieler ist nicht auf dem Server!");
					        return true;
	    				}else {
	    					// Freeze always needs a target name. Calling it again on the same
	    					// player removes them, so one command both freezes and releases.
	    					if(!FreezeList.contains(targetPlayer.getName())) {
	    						FreezeList.add(targetPlayer.getName());
	    						targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat dich bewegungsunfähig gemacht!");
	    						player.sendMessage(ChatColor.GREEN + targetPlayer.getDisplayName() + " ist jetzt bewegungsunfähig!");
	    						return true;
	    					}else {
	    						FreezeList.remove(targetPlayer.getName());
	    						targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat dich bewegungsfähig gemacht!");
	    						player.sendMessage(ChatColor.GREEN + targetPlayer.getDisplayName() + " ist jetzt bewegungsfähig!");
		    					return true;
	    					}
	    				}
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    				return false;
	    			}
	    		}else {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("mute")) {
	    		if(player.hasPermission("myserver.mute")) {
	    			if(args.length == 1) {
	    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
	    				if(targetPlayer == null) {
	    					player.sendMessage(ChatColor.RED + "Dieser Spieler ist nicht auf dem Server!");
					        return true;
	    				}else {
	    					// Mute follows the freeze pattern, toggling the target's getName() in
	    					// MuteList and telling both players.
	    					if(!MuteList.contains(targetPlayer.getName())) {
	    						MuteList.add(targetPlayer.getName());
	    						targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat dich chatunfähig gemacht!");
	    						player.sendMessage(ChatColor.GREEN + targetPlayer.getDisplayName() + " ist jetzt chatungsunfähig!");
	    						return true;
	    					}else {
	    						MuteList.remove(targetPlayer.getName());
	    						targetPlayer.sendMessage(ChatColor.GOLD + player.getDisplayName() + " hat dich chatfähig gemacht!");
	    						player.sendMessage(ChatColor.GREEN + targetPlayer.getDisplayName() + " ist jetzt chatfähig!");
		    					return true;
	    					}
	    				}
	    			}else {
	    				player.sendMessage("Syntax Fehler:");
	    				return false;
	    			}
	    		}else {
	    			player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung für diesen Befehl!");
	    			return true;
	    		}
	    	}
		} else {
	    	 // Console and command-block senders get this one reply for every command, with no
	    	 // branch run.
	    	 sender.sendMessage("[MyServer] Du musst Spieler sein um diesen Befehl zu benutzen!");
	    	 return true;
		}
		
		// Reached when a branch ends without returning, such as the targeted gamemode or god
		// enable, or when no branch matches the command name.
		return true;
	}//onCommand,
	
	//-----------Funktionen-----------
	
	public void setSpawn(Player player) {
		// Saves the sender's full location as one line of six space-separated fields, x y z yaw
		// pitch world, e.g. "12.5 64.0 -3.7 90.0 0.0 world". This is the layout playerSetLocation
		// splits apart.
		Location loc = player.getLocation();
		
		// First the folder: mkdir creates only the last directory, so if "plugins" is missing the
		// FileWriter below throws and the catch reports it.
		File SpawnFile = new File("plugins/MyServer/");
		BufferedWriter BW;
		
		try {
			if (!SpawnFile.exists()) {
				SpawnFile.mkdir();
			}
			SpawnFile = new File("plugins/MyServer/Spawn.txt");
			// FileWriter without an append flag truncates the file, so only the latest spawn is
			// kept.
			BW = new BufferedWriter(new FileWriter(SpawnFile));
			String x = String.valueOf(loc.getX());
			String y = " " + String.valueOf(loc.getY());
			String z = " " + String.valueOf(loc.getZ());
			String yaw = " " + String.valueOf(loc.getYaw());
			String pitch = " " + String.valueOf(loc.getPitch());
			// The world name is the last field. playerSetLocation takes only the sixth
			// space-separated token, so a name containing a space would be read back shortened.
			String world = " " + loc.getWorld().getName();
			BW.write(x + y + z + yaw + pitch + world);
			BW.close();
		}catch (Exception e) {
			// Any failure, I/O or otherwise, is reported only to the player who ran /setspawn;
			// nothing is rethrown, so the caller continues.
			player.sendMessage(ChatColor.RED + "Ein Fehler ist während des Schreibens der Spawndaten aufgetreten!");
		}
		return;
	}
	public static Location playerSetLocation(Player player) {
	 	// Starts from the player's current location, so every failure path below returns where the
	 	// player already stands.
	 	Location loc = player.getLocation();
	 	File SpawnFile = new File("plugins/MyServer/Spawn.txt");
    	BufferedReader BR;
    	try {
			BR = new BufferedReader(new FileReader(SpawnFile));
			// Only the first line is read. An empty file gives null, the split below then throws,
			// and the catch leaves the location unchanged.
			String s = BR.readLine();
			BR.close();
			// Each field is taken by splitting on a single space. A line with fewer than six
			// fields throws ArrayIndexOutOfBoundsException, and a non-numeric field throws
			// NumberFormatException; the catch absorbs both.
			Double x = Double.valueOf(s.split(" ")[0]);
			Double y = Double.valueOf(s.split(" ")[1]);
			Double z = Double.valueOf(s.split(" ")[2]);
			Float yaw = Float.valueOf(s.split(" ")[3]);
			Float pitch = Float.valueOf(s.split(" ")[4]);
			
			// Server.getWorld returns null for a world that is not loaded, and then none of the
			// parsed values are applied, not even the coordinates.
			World world = Bukkit.getServer().getWorld(s.split(" ")[5]);
			if(world!=null){//Welt vorhanden/geladen
				loc.setWorld(world);//Die Welt zuweisen
				loc.setX(x);
				loc.setY(y);
				loc.setZ(z);
				loc.setYaw(yaw);
				loc.setPitch(pitch);
			}			
		}catch (Exception e) {
			/*Bei Fehler bleibt die aktuelle Position*/
		}
	 	// Returns either the parsed spawn or the player's starting location; the caller cannot
	 	// tell which one it got.
	 	return loc;
	}
	public static boolean spawnSet(Player player) {
		// Reports true for any existing file, even an empty or malformed one, so /spawn may still
		// teleport the player to their own position.
		File SpawnDaten = new File("plugins/MyServer/Spawn.txt");
		if (SpawnDaten.exists()) {
			return true;
		}
		return false;
	}
}
