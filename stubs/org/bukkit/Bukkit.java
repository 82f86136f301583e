// Bukkit stand-in: server and console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit implements CommandSender {

	public static Bukkit server = new Bukkit();
	public static Map<String, Player> players = new HashMap<>();
	static Map<String, JavaPlugin> plugins = new HashMap<>();
	static List<Listener> listeners = new ArrayList<>();
	static Map<Runnable, Long> tasks = new LinkedHashMap<>();
	static long tick;

	public static Bukkit getScheduler() {
		return server;
	}

	public static Bukkit getPluginManager() {
		return server;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * Unlike Bukkit, which still returns a disabled plugin from getPlugin, this drops it, and its
	 * listeners stay registered.
	 */
	public void disablePlugin(JavaPlugin plugin) {
		plugins.values().remove(plugin);
		plugin.onDisable();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Returns no task id, unlike Bukkit; tasks are never removed and run only on their exact due
	 * tick.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, tick + delay);
	}

	/**
	 * Calls handlers in registration order, ignoring the priority Bukkit sorts by.
	 */
	static void call(Object event) throws Exception {
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(l, event);
	}

	public static void main(String[] args) throws Exception {
		if (args.length == 0) plugins.put("Citizens", new JavaPlugin());
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugins.put(yml.getProperty("name"), plugin);
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().split(" ");
			Player p = players.get(w[0]);
			String name = w[1].substring(1);
			if (w[0].equals("join")) {
				players.put(w[1], new Player(w[1], w.length > 2 ? w[2] : null, players.size() + ",64,0"));
			} else if (w[0].equals("tick")) {
				for (int n = Integer.parseInt(w[1]); n-- > 0;) {
					tick++;
					tasks.forEach((task, due) -> { if (due == tick) task.run(); });
				}
			} else if (w[0].equals("kill")) {
				PlayerDeathEvent death = new PlayerDeathEvent(players.get(w[1]), w[1] + " died");
				call(death);
				System.out.println(death.getDeathMessage() + " " + death.getDrops());
			} else if (w[1].equals("drop")) {
				ItemStack stack = new ItemStack(Material.valueOf(w[2]), Integer.parseInt(w[3]), (short) 3);
				if (w.length > 4) stack.getItemMeta().setOwner(w[4]);
				call(new PlayerDropItemEvent(p, new Item(stack, p.getLocation())));
			} else if (yml.containsKey(name) && plugins.containsValue(plugin)) {
				plugin.onCommand(p != null ? p : server, () -> name, name, Arrays.copyOfRange(w, 2, w.length));
			}
		}
		new ArrayList<>(plugins.values()).forEach(server::disablePlugin);
	}

}
