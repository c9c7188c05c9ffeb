// Bukkit API stand-in.
package org.bukkit.event.player;

import java.net.InetAddress;

public class PlayerLoginEvent {

	public enum Result { KICK_OTHER }

	InetAddress address;
	String message;

	public PlayerLoginEvent(InetAddress address) {
		this.address = address;
	}

	public InetAddress getRealAddress() {
		return address;
	}

	/**
	 * Drops the result, which Bukkit stores.
	 */
	public void disallow(Result result, String message) {
		this.message = message;
	}

	public String getKickMessage() {
		return message;
	}
}
