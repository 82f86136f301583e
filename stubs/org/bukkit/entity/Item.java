// Bukkit stand-in.
package org.bukkit.entity;

import lombok.*;
import org.bukkit.EntityEffect;
import org.bukkit.inventory.ItemStack;

@Value
public class Item {

	ItemStack itemStack;
	String location;

	/**
	 * Empty here; Bukkit plays the effect.
	 */
	public void playEffect(EntityEffect effect) {
	}

	public void remove() {
		System.out.println(itemStack + " removed");
	}

}
