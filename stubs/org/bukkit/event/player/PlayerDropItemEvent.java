// Bukkit stand-in.
package org.bukkit.event.player;

import lombok.*;
import org.bukkit.entity.*;

/**
 * Not cancellable here, unlike Bukkit.
 */
@Value
public class PlayerDropItemEvent {

	Player player;
	Item itemDrop;

}
