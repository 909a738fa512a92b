/*
 * Keeps the plugin's message settings in public string fields, each paired with a field that holds
 * its YAML key in config.yml in the plugin's data folder. The constructor calls loadConfig, so the
 * fields hold their final values as soon as the object exists. When the file is absent, the
 * current defaults are written out under a header and saved. When it exists, each field takes the
 * file's value.
 */
package de.britebex.myserver;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	
	/**
	 * Back-reference to the plugin, used here only to find the data folder.
	 */
	MyServer plugin;
	
	// Deklarieren der Pfade und Konfigurationsvariablen
    public String welcomeMessagePath = "WelcomeMessage";
    /**
     * Default values double as the text written to a new file and as fallbacks for keys missing
     * from an existing one; the § sequences are the colour codes the file header tells users to
     * use.
     */
    public String welcomeMessage = "§cWillkommen §f<player> §cauf dem Server!";
    public String motdPath = "motd";
    public String motd = "§6Respektiere die Regeln und viel Spass!";
    public String joinMessagePath = "JoinMessage";
    public String joinMessage = "§e<player> hat den Server betreten.";
    public String leftMessagePath = "LeftMessage";
    public String leftMessage = "§e<player> hat den Server verlassen.";
    public String infoMessagePath = "InfoMessage";
    public String infoMessage = "§eDu befindest dich auf unserem genialen Server!";
    public String broadcastPrefixPath = "BroadcastPrefix";
    public String broadcastPrefix = "[Broadcast]";
    public String chatFormatPath = "ChatFormat";
    public String chatFormat = "<player>: <message>";

    public Config(MyServer instance)
    {
        this.plugin = instance;
        loadConfig();
    }

    public void loadConfig()
    {     
        // Laden der Datei
        File configFile = new File(plugin.getDataFolder(),"config.yml");       
        // Loading happens before the existence check; when the file is absent the configuration
        // starts out empty and is only filled by the defaults below.
        FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
        
        // Falls die Datei nicht existiert, wird sie erstellt
        if(!configFile.exists())
        {
        	// The header is written only when the file is first created, so edits to it never
        	// reach an existing file.
        	config.options().header("[MyServer] v2.0 by ExampleAuthor. Benutze Farbcodes mit §.");
            config.set(welcomeMessagePath, welcomeMessage);
            config.set(motdPath, motd);
            config.set(joinMessagePath, joinMessage);
            config.set(leftMessagePath, leftMessage);
            config.set(infoMessagePath, infoMessage);
            config.set(broadcastPrefixPath, broadcastPrefix);
            config.set(chatFormatPath, chatFormat);
            try
            {
                // If saving fails, nothing is written and the next load takes this branch again,
                // while this run keeps the defaults.
                config.save(configFile);
                System.out.println("[MyServer] Config wurde erfolgreich erstellt!");
            }
            catch(IOException exception)
            {
                System.err.println("[MyServer] Config konnte nicht erstellt werden! Infos:");
                exception.printStackTrace();
            }
        }
        
        // Laden der bereits konfigurierten Variablen
        else {
        	// A key missing from an existing file keeps its default.
        	welcomeMessage = config.getString(welcomeMessagePath, welcomeMessage);
            motd = config.getString(motdPath, motd);
            joinMessage = config.getString(joinMessagePath, joinMessage);
            leftMessage = config.getString(leftMessagePath, leftMessage);
            infoMessage = config.getString(infoMessagePath, infoMessage);
            broadcastPrefix = config.getString(broadcastPrefixPath, broadcastPrefix);
            chatFormat = config.getString(chatFormatPath, chatFormat);
        }
     }
}
