/*
 * Lets players log in only from one configured address. On enable it registers itself as a login
 * listener, creates the plugins/BungeeFix config file if needed, and writes placeholder IP and
 * KickMessage strings for any key that is not a string. Each login reloads the file, so edits
 * apply without a restart, and refuses any player whose real address text differs from IP.
 */
package me.IPWhitelist;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	File folder = new File("plugins/BungeeFix");
	File file = new File("plugins/BungeeFix/config.yml");
	/**
	 * Read once when the object is built, before onEnable creates the file; later load calls
	 * refresh it from disk.
	 */
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		if(!folder.exists()) {
			folder.mkdir();
		}
		if(!file.exists()) {
			try {
				file.createNewFile();
				file.setWritable(true);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		boolean loaded = true;
		try {
			cfg.load(file);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
			loaded = false;
		}
		
		if(!cfg.isString("IP") || !cfg.isString("KickMessage")) {
			
			if(!cfg.isString("IP")) {
				cfg.set("IP", "Trage hier die Zahlen-IP deines BungeeCord-Servers ein! // Enter the numerical ip of your proxyserver here!");
			}
			if(!cfg.isString("KickMessage")) {
				cfg.set("KickMessage", "Kicknachricht (Farbcodes mit &) // Kickmessage (Colors with &)");
			}
			
			try {
				// The save is skipped when loading failed, so a file that could not be parsed is
				// left as it is rather than rewritten.
				if(loaded) cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	@Override
	public void onDisable() {
		
	}
	
	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		try {
			cfg.load(file);
		} catch (IOException | InvalidConfigurationException e1) {
			e1.printStackTrace();
		}
		
		// Only connections coming from the configured proxy address are let through
		if(!e.getRealAddress().getHostAddress().equals(cfg.getString("IP"))) {
			
			// The kick message has its & color codes turned into chat colors first.
			e.disallow(PlayerLoginEvent.Result.KICK_OTHER, ChatColor.translateAlternateColorCodes('&', cfg.getString("KickMessage")));
			
		}
		
	}
	
	
}
