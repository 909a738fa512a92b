package de.britebex.myserver;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Shows the join, quit and chat lines from config.yml, and keeps muted, frozen and god-mode players
 * (Commands.MuteList, FreezeList and GodList) from chatting, moving and taking damage.
 */
public class MyServerListener implements Listener {
	MyServer plugin;

	public MyServerListener(MyServer plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	// "&" wird zu Farbcodes, "<player>" zum Anzeigenamen, wie bei /info und /broadcast
	private String format(String text, Player player) {
		return text.replaceAll("&", "§").replaceAll("<player>", player.getDisplayName());
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		event.setJoinMessage(format(plugin.Config.joinMessage, player));
		player.sendMessage(format(plugin.Config.welcomeMessage, player));
		player.sendMessage(format(plugin.Config.motd, player));
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		event.setQuitMessage(format(plugin.Config.leftMessage, event.getPlayer()));
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		if(plugin.Commands.MuteList.contains(player.getName())) {
			event.setCancelled(true);
			player.sendMessage(ChatColor.RED + "Du bist stummgeschaltet und kannst nicht chatten!");
		} else {
			// Der Server setzt %1$s (Anzeigename) und %2$s (Nachricht) ein
			event.setFormat(plugin.Config.chatFormat.replaceAll("&", "§").replace("<player>", "%1$s").replace("<message>", "%2$s"));
		}
	}

	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		if(plugin.Commands.FreezeList.contains(event.getPlayer().getName())) {
			event.setCancelled(true);
		}
	}

	@EventHandler
	public void onDamage(EntityDamageEvent event) {
		if(event.getEntity() instanceof Player && plugin.Commands.GodList.contains(((Player) event.getEntity()).getName())) {
			event.setCancelled(true);
		}
	}
}
