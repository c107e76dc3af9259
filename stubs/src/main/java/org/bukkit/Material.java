// Stand-in for the Bukkit API: the item types.
package org.bukkit;

public enum Material {
    AIR, BONE
}
