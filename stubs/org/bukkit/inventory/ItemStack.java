// Bukkit stand-in.
package org.bukkit.inventory;

import lombok.Data;
import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

@Data
public class ItemStack {

	final Material type;
	final int amount;
	final short data;
	/**
	 * Live SkullMeta for every type; Bukkit copies.
	 */
	SkullMeta itemMeta = new SkullMeta();

}
