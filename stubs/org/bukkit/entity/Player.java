// Bukkit stand-in.
package org.bukkit.entity;

import lombok.*;
import org.bukkit.command.CommandSender;

@Getter
@AllArgsConstructor
public class Player implements CommandSender {

	protected String name, permission, location;

	/**
	 * Exact match to one stored node only.
	 */
	public boolean hasPermission(String p) {
		return p.equals(permission);
	}

	public void sendMessage(String message) {
		System.out.println(name + " < " + message);
	}

}
