/*
 * Handles the save, restore, remove and list commands, keeping every save in the plugin config:
 * one numbered entry per block under "blocks.<name>" holding its type id and coordinates, plus the
 * world name under "blockworlds.<name>". BlockRestoreListener fills the static per-player maps
 * with the two corner blocks and the selection state, and blocksave reads them, so a player must
 * left-click and right-click a block before saving. Save and remove write the config to disk and
 * reload it straight away, while restore reads the entries back and sets each block's type id in
 * the recorded world.
 */
package cz.zennerex.csharping.blockrestore;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class BlockRestoreExecutor implements CommandExecutor {

    Plugin plug;
    Logger log;
    /**
     * Keyed by player name and written by BlockRestoreListener; nothing in this class removes
     * entries, so one selection can be saved again under other names.
     */
    public static Map<String, SaveState> ss = new HashMap<>();
    /**
     * blc1 holds each player's left-clicked corner and blc2 the right-clicked corner.
     */
    public static Map<String, Block> blc1 = new HashMap<>(), blc2 = new HashMap<>();

    public BlockRestoreExecutor(Plugin plug, Logger log) {
        this.plug = plug;
        this.log = log;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("blocksave")) {
            if (sender.hasPermission("blockrestore.save") && args.length == 1) {
                if (sender instanceof Player) {
                    // A player with no recorded state counts as having selected nothing.
                    SaveState ss = BlockRestoreExecutor.ss.getOrDefault(sender.getName(), SaveState.ANYTHING_DONE);
                    Block blc1 = BlockRestoreExecutor.blc1.get(sender.getName()), blc2 = BlockRestoreExecutor.blc2.get(sender.getName());
                    // An existing name is rejected before the selection is checked, so a save is
                    // never overwritten; the player must remove it first.
                    if (plug.getConfig().isSet("blocks." + args[0])) {
                        sender.sendMessage(ChatColor.RED + BlockRestore.PREFIX + "This save does exist! Please remove it by typing /blockremove.");
                        return true;
                    } else if (ss != SaveState.ANYTHING_DONE) {
                        if (ss == SaveState.FIRST_BLOCK_DONE) {
                            sender.sendMessage(ChatColor.RED + BlockRestore.PREFIX + "You have to select 1 more block!");
                            return true;
                        } else {
                            sender.sendMessage(ChatColor.GREEN + BlockRestore.PREFIX + "I'll save your blocks now...");
                            int index = 0;
                            // Each loop runs from the smaller coordinate up to one past the
                            // larger, so both corners are included: corners at x 3 and x 5 give x
                            // = 3, 4, 5, and a 3x2x1 box yields entries numbered 1 to 6.
                            for (int x = getMin(blc1.getX(), blc2.getX()); x < getMax(blc1.getX() + 1, blc2.getX() + 1); x++) {
                                for (int y = getMin(blc1.getY(), blc2.getY()); y < getMax(blc1.getY() + 1, blc2.getY() + 1); y++) {
                                    for (int z = getMin(blc1.getZ(), blc2.getZ()); z < getMax(blc1.getZ() + 1, blc2.getZ() + 1); z++) {
                                        index++;
                                        // Blocks are read from blc1's world, even when blc2 was
                                        // clicked in a different world.
                                        plug.getConfig().set("blocks." + args[0] + "." + index + ".type", blc1.getWorld().getBlockAt(x, y, z).getTypeId());
                                        plug.getConfig().set("blocks." + args[0] + "." + index + ".X", x);
                                        plug.getConfig().set("blocks." + args[0] + "." + index + ".Y", y);
                                        plug.getConfig().set("blocks." + args[0] + "." + index + ".Z", z);
                                    }
                                }
                            }
                            // The world is stored once per save, taken from the first corner, and
                            // restore uses it for every entry.
                            plug.getConfig().set("blockworlds." + args[0], blc1.getWorld().getName());
                            plug.saveConfig();
                            plug.reloadConfig();
                            sender.sendMessage(ChatColor.GREEN + BlockRestore.PREFIX + "Your blocks have been saved! It was " + index + " blocks!");
                            log.info(sender.getName() + " saved " + index + " blocks as " + args[0]);
                            return true;
                        }
                    } else {
                        sender.sendMessage(ChatColor.RED + BlockRestore.PREFIX + "You have to select 2 more blocks!");
                        return true;
                    }

                }
            }
        } else if (cmd.getName().equalsIgnoreCase("blockrestore")) {
            if (sender.hasPermission("blockrestore.restore") && args.length == 1) {
                if (plug.getConfig().isSet("blocks." + args[0])) {
                    sender.sendMessage(ChatColor.GREEN + BlockRestore.PREFIX + "I'll restore your blocks now...");
                    // The keys are the entry numbers written by blocksave; getKeys(false) returns
                    // only that top level, not the type and coordinate keys beneath it.
                    Set<String> nSet = plug.getConfig().getConfigurationSection("blocks." + args[0]).getKeys(false);
                    Object[] nArray = nSet.toArray();
                    String worldName = plug.getConfig().getString("blockworlds." + args[0]);
                    // getWorld returns null when no loaded world has that name, and then no block
                    // is changed.
                    World w = plug.getServer().getWorld(worldName);
                    if (w == null) {
                        sender.sendMessage(ChatColor.RED + BlockRestore.PREFIX + "The world " + worldName + " is not loaded!");
                        return true;
                    }
                    for (int i = 0; i < nArray.length; i++) {
                        int materialID = plug.getConfig().getInt("blocks." + args[0] + "." + nArray[i] + ".type");
                        int x = plug.getConfig().getInt("blocks." + args[0] + "." + nArray[i] + ".X");
                        int y = plug.getConfig().getInt("blocks." + args[0] + "." + nArray[i] + ".Y");
                        int z = plug.getConfig().getInt("blocks." + args[0] + "." + nArray[i] + ".Z");
                        Block b = w.getBlockAt(x, y, z);
                        // Only the type id is written back, because type id and position are all
                        // that blocksave stores.
                        b.setTypeId(materialID);
                    }
                    // The reported count is the number of entries, which is one per saved block.
                    sender.sendMessage(ChatColor.GREEN + BlockRestore.PREFIX + "Your blocks have been restored! It was " + nArray.length + " blocks!");
                    log.info(sender.getName() + " restored blocks called " + args[0]);
                    return true;
                } else {
                    sender.sendMessage(ChatColor.RED + BlockRestore.PREFIX + "This save does not exist!");
                    return true;
                }

            }
        } else if (cmd.getName().equalsIgnoreCase("blockremove")) {
            if (sender.hasPermission("blockrestore.remove") && args.length == 1) {
                if (plug.getConfig().isSet("blocks." + args[0])) {
                    sender.sendMessage(ChatColor.GREEN + BlockRestore.PREFIX + "I'll remove your save now...");
                    // Setting a path to null deletes it, so both the block entries and the world
                    // name disappear.
                    plug.getConfig().set("blocks." + args[0], null);
                    plug.getConfig().set("blockworlds." + args[0], null);
                    plug.saveConfig();
                    plug.reloadConfig();
                    sender.sendMessage(ChatColor.GREEN + BlockRestore.PREFIX + "Your save has been removed!");
                    log.info(sender.getName() + " removed " + args[0] + " save.");
                    return true;

                } else {
                    sender.sendMessage(ChatColor.RED + BlockRestore.PREFIX + "This save does not exist!");
                    return true;
                }
            }
        } else if (cmd.getName().equalsIgnoreCase("blocklist")) {
            if (sender.hasPermission("blockrestore.list")) {
                if (plug.getConfig().isSet("blocks")) {
                    Set<String> nSet = plug.getConfig().getConfigurationSection("blocks").getKeys(false);
                    Object[] nArray = nSet.toArray();
                    String toSend = "";
                    // Names are joined with ", " and the last one gets no separator, so saves a, b
                    // and c are sent as "a, b, c".
                    for (int i = 0; i < nArray.length; i++) {
                        if (i == nArray.length - 1) {
                            toSend += nArray[i];
                        } else {
                            toSend += nArray[i] + ", ";
                        }
                    }
                    sender.sendMessage(ChatColor.GREEN + BlockRestore.PREFIX + "There are all saves: " + toSend);
                    log.info(sender.getName() + " listed all block saves.");
                } else {
                    sender.sendMessage(ChatColor.RED + BlockRestore.PREFIX + "You don't have any save!");
                    return true;
                }
                return true;
            }
        }
        // Reached when no command above handled the request
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + BlockRestore.PREFIX + "You can't be " + sender.getName() + "!");
            return true;
        }
        return false;
    }

    /**
     * Returns the larger value; on a tie it returns a, which equals b. Used to make the loop
     * bounds independent of which corner was clicked first.
     */
    private int getMax(int a, int b) {
        if (a > b) {
            return a;
        } else if (b > a) {
            return b;
        } else {
            return a;
        }
    }

    /**
     * Returns the smaller value; on a tie it returns a.
     */
    private int getMin(int a, int b) {
        if (a < b) {
            return a;
        } else if (b < a) {
            return b;
        } else {
            return a;
        }
    }
}
