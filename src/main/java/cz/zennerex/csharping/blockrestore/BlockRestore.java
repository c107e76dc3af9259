/*
 * Bukkit plugin entry point: on enable it sets the chat prefix, registers the bone-click selection
 * listener and routes all four block commands to one shared executor; on disable it writes the
 * config to disk.
 */
package cz.zennerex.csharping.blockrestore;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class BlockRestore extends JavaPlugin {
    Logger log;
    public static String PREFIX = "";
    BlockRestoreListener brl = new BlockRestoreListener();
    BlockRestoreExecutor bre;

    @Override
    public void onEnable() {
        log = getLogger();
        // Filled before any command or click can run, since every chat message prepends it.
        PREFIX = "[" + this.getName() + "] ";
        getServer().getPluginManager().registerEvents(brl, this);
        bre = new BlockRestoreExecutor(this, log);
        getCommand("blocksave").setExecutor(bre);
        getCommand("blockrestore").setExecutor(bre);
        getCommand("blockremove").setExecutor(bre);
        getCommand("blocklist").setExecutor(bre);
        log.info("I loaded :P");
    }

    @Override
    public void onDisable() {
        saveConfig();
        log.info("I unloaded D:");
    }

}
