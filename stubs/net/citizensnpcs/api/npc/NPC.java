// Citizens stand-in.
package net.citizensnpcs.api.npc;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class NPC extends Player {

	NPC(String name) {
		super(name, null, null);
	}

	/**
	 * Empty here; Citizens records the protected flag.
	 */
	public void setProtected(boolean isProtected) {
	}

	public void faceLocation(String location) {
	}

	public void spawn(String location) {
		this.location = location;
		Bukkit.players.put(name, this);
		System.out.println(name + " spawned at " + location);
	}

}
