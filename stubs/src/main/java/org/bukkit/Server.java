// Stand-in for the Bukkit server: loads the plug-in in plugin.yml and plays it from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface with no handle or main; here it is a class that turns text lines
 * into clicks, block edits and commands on one world.
 */
public class Server {
    private final World world = new World("world");
    public Player player = new Player("player", new ItemStack(Material.BONE));
    private final CommandSender console = new CommandSender("CONSOLE");
    private final PluginManager pluginManager = new PluginManager();
    public final JavaPlugin plugin;

    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(description, this, pluginsFolder);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            try {
                server.handle(line);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        server.plugin.onDisable();
    }

    public void handle(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
        case "left":
        case "right":
            Action action = words[0].equals("left") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK;
            pluginManager.callEvent(new PlayerInteractEvent(player, action, block(words)));
            break;
        case "player":
            player = new Player(words[1], new ItemStack(Material.BONE));
            break;
        case "hand":
            player.setItemInHand(new ItemStack(Material.valueOf(words[1])));
            break;
        case "set":
            block(words).setTypeId(Integer.parseInt(words[4]));
            break;
        case "get":
            System.out.println(block(words).getTypeId());
            break;
        default:
            boolean byPlayer = words[0].startsWith("/");
            CommandSender sender = byPlayer ? player : console;
            String label = words[0].substring(byPlayer ? 1 : 0);
            // An unknown label gives a null command and a NullPointerException here, where Bukkit
            // answers with an unknown-command message.
            plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private Block block(String[] words) {
        return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }
}
