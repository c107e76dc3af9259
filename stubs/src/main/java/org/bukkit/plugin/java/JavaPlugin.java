// Stand-in for the Bukkit API: the plug-in's base class, set up from plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
    private String name;
    private Server server;
    private File configFile;
    private Map<String, Object> config;
    private final Map<String, Command> commands = new HashMap<>();

    @SuppressWarnings("unchecked")
    public void init(Map<String, Object> description, Server server, File pluginsFolder) {
        name = (String) description.get("name");
        this.server = server;
        configFile = new File(pluginsFolder, name + "/config.yml");
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((command, keys) -> commands.put(command, new Command(command, keys.get("usage"))));
        reloadConfig();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public String getName() {
        return name;
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    public Server getServer() {
        return server;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public ConfigurationSection getConfig() {
        return new ConfigurationSection(config);
    }

    public void saveConfig() {
        configFile.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(configFile)) {
            new Yaml().dump(config, writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Starts from an empty map, with no defaults from a bundled config.yml, unlike Bukkit.
     */
    public void reloadConfig() {
        config = new LinkedHashMap<>();
        if (configFile.exists()) {
            try (FileReader reader = new FileReader(configFile)) {
                config = new Yaml().load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
