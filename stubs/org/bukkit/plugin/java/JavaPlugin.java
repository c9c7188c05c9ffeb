// Bukkit API stand-in that also plays the server.
package org.bukkit.plugin.java;

import java.net.InetAddress;

import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public abstract class JavaPlugin {

	Listener listener;

	public JavaPlugin() {
		new java.io.File("plugins").mkdir();
	}

	public JavaPlugin getServer() {
		return this;
	}

	public JavaPlugin getPluginManager() {
		return this;
	}

	/**
	 * Keeps only the last listener and ignores the plugin; Bukkit registers every one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public String login(String address) throws Exception {
		PlayerLoginEvent e = new PlayerLoginEvent(InetAddress.getByName(address));
		((me.IPWhitelist.Main) listener).onLogin(e);
		return e.getKickMessage();
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = new me.IPWhitelist.Main();
		plugin.onEnable();
		for(String a : args) {
			System.out.println(a + ": " + plugin.login(a));
		}
	}
}
