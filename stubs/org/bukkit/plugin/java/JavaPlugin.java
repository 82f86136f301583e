// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.*;

public class JavaPlugin {

	/**
	 * Returns Bukkit itself here, unlike Bukkit's Server.
	 */
	public Bukkit getServer() {
		return Bukkit.server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

}
