// Stand-in server (stubs/, not a Minecraft server): it loads the plug-in that plugin.yml on the class path
// names, enables it, hands players' commands and clicks to it, runs its tasks a tick later and disables it
// when it stops. It plays the server's part for the console and the tests.
package standin;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
	private final Map<String, Object> description;
	private final JavaPlugin plugin;
	private final List<Listener> listeners = new ArrayList<>();
	private List<Runnable> tasks = new ArrayList<>();

	/** Reads plugin.yml from the class path, creates its main class and enables the plug-in. */
	public StandInServer() throws Exception {
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Bukkit.setServer(this);
		plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	public List<Listener> listeners() {
		return Collections.unmodifiableList(listeners);
	}

	public StandInPlayer join() {
		return new StandInPlayer(this);
	}

	/** A line such as "/hats" typed by the player: the plug-in's command if plugin.yml declares it. */
	public void dispatch(Player player, String line) {
		String[] words = line.substring(1).split(" ");
		String label = words[0].toLowerCase();
		Map<String, Object> command = section("commands").get(label);
		if (command == null) {
			player.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!plugin.onCommand(player, new Command(label) {}, label, Arrays.copyOfRange(words, 1, words.length))) {
			player.sendMessage(String.valueOf(command.getOrDefault("usage", "/<command>")).replace("<command>", label));
		}
	}

	/** A left click on a raw slot of the player's open view, handed to the listeners. */
	public InventoryClickEvent click(Player player, int slot) {
		InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), InventoryType.SlotType.CONTAINER, slot, ClickType.LEFT, InventoryAction.PICKUP_ALL);
		for (Listener listener : new ArrayList<>(listeners)) {
			for (Method method : listener.getClass().getDeclaredMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.setAccessible(true);
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						// As a server does, the error is logged and the event goes on to the next handler.
						e.printStackTrace();
					}
				}
			}
		}
		return event;
	}

	/** Runs the tasks handed to the scheduler before this tick. */
	public void tick() {
		List<Runnable> due = tasks;
		tasks = new ArrayList<>();
		due.forEach(Runnable::run);
	}

	public void stop() {
		plugin.onDisable();
		listeners.clear();
		tasks.clear();
	}

	/** A node's default from plugin.yml: true, false or op; op for a node it doesn't declare. */
	boolean permissionDefault(String node, boolean op) {
		Map<String, Object> permission = section("permissions").get(node);
		String value = permission == null ? "op" : String.valueOf(permission.getOrDefault("default", "op"));
		return value.equals("true") || value.equals("op") && op;
	}

	@SuppressWarnings("unchecked")
	private Map<String, Map<String, Object>> section(String name) {
		return (Map<String, Map<String, Object>>) description.getOrDefault(name, Collections.emptyMap());
	}

	public void unregister(Listener listener) {
		listeners.remove(listener);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInInventory(size, title);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public BukkitTask runTask(Plugin plugin, Runnable task) {
		tasks.add(task);
		return new BukkitTask() {};
	}
}
