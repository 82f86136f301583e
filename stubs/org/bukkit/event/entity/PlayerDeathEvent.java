// Bukkit stand-in.
package org.bukkit.event.entity;

import java.util.*;
import lombok.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

@Data
@AllArgsConstructor
public class PlayerDeathEvent {

	Player entity;
	String deathMessage;
	/**
	 * Starts empty, not filled from inventory.
	 */
	final List<ItemStack> drops = new ArrayList<>();

}
