// Stand-in for the Bukkit API: what a plug-in offers to its own classes.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.ConfigurationSection;

public interface Plugin {
    ConfigurationSection getConfig();

    void saveConfig();

    void reloadConfig();

    Server getServer();
}
