/*
 * Turns dropped player heads into Citizens NPCs and turns those NPCs back into heads when they
 * die. The /skullnpc toggle command adds or removes the sender from a shared list of players in
 * spawning mode. While a player is listed, dropping exactly one owned skull creates an NPC named
 * after the skull's owner and spawns it where the item lies two seconds later. When a registered
 * NPC dies, it is deregistered and drops a head carrying its name. If Citizens is absent at
 * enable, the plugin disables itself before registering listeners.
 */
package proj.skullnpcs;

import java.util.ArrayList;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.npc.NPC;
import net.citizensnpcs.api.npc.NPCRegistry;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.EntityEffect;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Header extends JavaPlugin implements Listener {

	/**
	 * Players in spawning mode, shared between the command handler and the drop listener.
	 */
	ArrayList<Player> isSpawning = new ArrayList<>();
	NPCRegistry registry;
	
	@Override
	public void onEnable() {
		if (getServer().getPluginManager().getPlugin("Citizens") == null) {
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		getServer().getPluginManager().registerEvents(this, this);
		registry = CitizensAPI.getNPCRegistry();
	}
	
	@Override
	public void onDisable() {
		registry = null;
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if (isSpawning.contains(e.getPlayer())) {
			ItemStack skull = e.getItemDrop().getItemStack();
			// Dropping a stack of more than one item, or any non-skull item, ends spawning mode,
			// while an unowned skull leaves it on.
			if (skull.getAmount() == 1) {
				if (skull.getType() == Material.SKULL_ITEM) {
					SkullMeta meta = (SkullMeta) skull.getItemMeta();
					if (meta.hasOwner()) {
						Item item = e.getItemDrop();
						NPC npc = registry.createNPC(EntityType.PLAYER, meta.getOwner());
						npc.setProtected(false);
						npc.faceLocation(e.getPlayer().getLocation());
						// The 40-tick delay (two seconds at 20 ticks per second) lets the item
						// land, so the NPC spawns where the item ends up rather than where it was
						// thrown.
						Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
							@Override
							public void run() {
								npc.spawn(item.getLocation());
								e.getItemDrop().playEffect(EntityEffect.DEATH);
								e.getItemDrop().remove();
							}
						}, 40);
					}
				} else {
					isSpawning.remove(e.getPlayer());
				}
			} else {
				isSpawning.remove(e.getPlayer());
			}
		}
	}
	
	@EventHandler
	public void death(PlayerDeathEvent e) {
		Player p = e.getEntity();
		// Only NPC deaths are handled, and ordinary player deaths pass through unchanged.
		if (registry.isNPC(p)) {
			registry.deregister(registry.getNPC(p));
			// data value 3 is a player head
			ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta meta = (SkullMeta) head.getItemMeta();
			meta.setOwner(p.getName());
			head.setItemMeta(meta);
			e.setDeathMessage("");
			e.getDrops().add(head);
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders get no reply.
		if (!(sender instanceof Player)) return true;
		Player player = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("skullnpc")) {
			if (args.length == 1) {
				switch (args[0]) {
				case "toggle":
					if (player.hasPermission("skullnpcs.toggle")) {
						if (isSpawning.contains(player)) {
							isSpawning.remove(player);
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[&bSkullNPCs&3] &aNPC Spawning Mode Disabled!"));
							return true;
						}
						isSpawning.add(player);
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[&bSkullNPCs&3] &aNPC Spawning Mode Enabled!"));
						return true;
					}
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[&bSkullNPCs&3] &cNo Permission."));
					return true;
				}
			}
			// Any arguments other than a lone "toggle" fall through to this help message.
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[&bSkullNPCs&3] &aVersion 1.0 &8|| &cby AuthorOne + AuthorTwo\n\n&7/skullnpc toggle &3- &eToggle NPC Spawning Mode\n"));
			return true;
		}
		return true;
	}

}
