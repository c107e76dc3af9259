// Stand-in for the Bukkit API: the chat colours, as colour codes.
package org.bukkit;

public enum ChatColor {
    RED, GREEN;

    @Override
    public String toString() {
        return this == RED ? "\u00a7c" : "\u00a7a";
    }
}
