// Bukkit API stand-in.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char c, String s) {
		// Unlike Bukkit, which lowercases the code letter, this keeps its case.
		return s.replaceAll(c + "(?=(?i)[0-9a-fk-or])", "\u00A7");
	}
}
