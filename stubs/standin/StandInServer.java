// Stand-in for the Minecraft server that hosts SpongeBox: plug-ins, commands, events, players, a world,
// a scheduler and, through a stand-in Vault, an economy, driven by typed lines.
package standin;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager, ServicesManager {

	public static final String LINES = "Lines: join NAME | op NAME | eco NAME AMOUNT | NAME /LABEL ARGS... | /LABEL ARGS..."
			+ " | NAME click SLOT | NAME look | NAME rightclick | NAME hit | NAME quit | wait TICKS | stop";

	public final StandInScheduler scheduler = new StandInScheduler();
	public final StandInWorld world = new StandInWorld();
	public final StandInEconomy economy = new StandInEconomy();
	public final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
	private final File folder;
	private final ConsoleCommandSender console = System.out::println;
	private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
	private final List<Plugin> enabled = new ArrayList<Plugin>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<Class<?>, RegisteredServiceProvider<?>>();

	// Starts a server in folder: a stand-in Vault when vault is true, then the plug-in of the plugin.yml on the class path
	public StandInServer(File folder, boolean vault) throws ReflectiveOperationException {
		this.folder = folder;
		Bukkit.setServer(this);
		if (vault) {
			enable(new JavaPlugin() {
				@Override
				public void onEnable() {
					services.put(Economy.class, new RegisteredServiceProvider<Economy>(economy));
				}
			}, new PluginDescriptionFile("Vault", "stand-in", StandInServer.class.getName()));
		}
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(
				getClass().getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
		PluginDescriptionFile description = new PluginDescriptionFile(yml.getString("name"), yml.getString("version"), yml.getString("main"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		// A plugin.yml without a commands section fails here with a NullPointerException, while
		// Bukkit accepts one.
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put(name.toString(), new PluginCommand(plugin));
		}
		enable(plugin, description);
	}

	private void enable(JavaPlugin plugin, PluginDescriptionFile description) {
		plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
		plugins.put(description.getName(), plugin);
		plugin.onLoad();
		enabled.add(plugin);
		plugin.onEnable();
	}

	// Disables the plug-ins, the last loaded first
	public void stop() {
		List<Plugin> loaded = new ArrayList<Plugin>(plugins.values());
		Collections.reverse(loaded);
		for (Plugin plugin : loaded) {
			disablePlugin(plugin);
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	public StandInScheduler getScheduler() {
		return scheduler;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInInventory(title, size);
	}

	public int broadcastMessage(String message) {
		for (StandInPlayer player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void disablePlugin(Plugin plugin) {
		if (enabled.remove(plugin)) {
			plugin.onDisable();
			scheduler.cancelTasks(plugin);
			handlers.removeIf(handler -> handler[0] == plugin);
			// Registered services are left in place here, and the plug-in's commands then answer
			// as unknown. Bukkit unregisters the services and keeps the commands, refusing them
			// while the plug-in is disabled.
			commands.values().removeIf(command -> command.getPlugin() == plugin);
		}
	}

	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return (RegisteredServiceProvider<T>) services.get(service);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				method.setAccessible(true);
				// Handlers are called in registration order, ignoring the priority and
				// ignoreCancelled settings that Bukkit honours. Only declared methods are scanned,
				// so inherited public handlers, which Bukkit finds, are missed here.
				handlers.add(new Object[] { plugin, listener, method });
			}
		}
	}

	// Hands the event to every handler that takes it
	public <T> T callEvent(T event) {
		for (Object[] handler : new ArrayList<Object[]>(handlers)) {
			Method method = (Method) handler[2];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[1], event);
				} catch (InvocationTargetException e) {
					// A handler's exception stops the event and reaches the caller here, while
					// Bukkit logs it and goes on to the other handlers.
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event;
	}

	// Does what one typed line says
	public void type(String line) {
		String[] words = line.trim().split("\\s+");
		StandInPlayer player = players.get(words[0]);
		if (words[0].equals("join") && words.length == 2) {
			players.put(words[1], new StandInPlayer(words[1], new Location(world, 0, 64, 0)));
			callEvent(new PlayerJoinEvent(players.get(words[1])));
		} else if (words[0].equals("op") && words.length == 2) {
			player(words[1]).op = true;
		} else if (words[0].equals("eco") && words.length == 3) {
			economy.deposit(words[1], Double.parseDouble(words[2]));
		} else if (words[0].equals("wait") && words.length == 2) {
			for (int i = Integer.parseInt(words[1]); i > 0; i--) {
				scheduler.tick();
			}
		} else if (words[0].startsWith("/")) {
			command(console, words, 0);
		} else if (player != null && words.length >= 2 && words[1].startsWith("/")) {
			command(player, words, 1);
		} else if (player != null && words.length == 3 && words[1].equals("click")) {
			if (player.screen == null) {
				throw new IllegalStateException(player.getName() + " has no inventory open");
			}
			callEvent(new InventoryClickEvent(player, player.screen, player.screen.getItem(Integer.parseInt(words[2]))));
		} else if (player != null && words.length == 2 && words[1].equals("look")) {
			player.sendMessage("screen: " + (player.screen == null ? "nothing" : ((StandInInventory) player.screen).describe()));
			player.sendMessage("own: " + player.getInventory().describe());
			player.sendMessage("balance: " + economy.getBalance(player));
		} else if (player != null && words.length == 2 && words[1].equals("rightclick")) {
			callEvent(new PlayerInteractEntityEvent(player, villager()));
		} else if (player != null && words.length == 2 && words[1].equals("hit")) {
			StandInWorld.StandInVillager villager = villager();
			EntityDamageByEntityEvent event = callEvent(new EntityDamageByEntityEvent(player, villager, 1));
			if (!event.isCancelled()) {
				villager.damage(event.getDamage());
			}
		} else if (player != null && words.length == 2 && words[1].equals("quit")) {
			callEvent(new PlayerQuitEvent(player));
			players.remove(player.getName());
		} else {
			console.sendMessage(LINES);
		}
	}

	private StandInPlayer player(String name) {
		if (!players.containsKey(name)) {
			throw new IllegalArgumentException("No player named " + name);
		}
		return players.get(name);
	}

	private StandInWorld.StandInVillager villager() {
		StandInWorld.StandInVillager villager = world.lastVillager();
		if (villager == null) {
			throw new IllegalStateException("No villager in the world");
		}
		return villager;
	}

	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		PluginCommand command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			// A command whose executor was never set throws here, while Bukkit falls back to the
			// owning plug-in. The result of onCommand is dropped, so false sends no usage message
			// as it does in Bukkit.
			command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}
}
