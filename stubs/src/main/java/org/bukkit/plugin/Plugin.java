// Stand-in for the Bukkit API: what a plug-in offers its classes.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.ConfigurationSection;

public interface Plugin {
    ConfigurationSection getConfig();

    void saveConfig();

    void reloadConfig();

    Server getServer();
}
