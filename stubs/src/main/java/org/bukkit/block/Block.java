// Stand-in for the Bukkit API: a block of a world and its type id.
package org.bukkit.block;

import java.util.Arrays;

import org.bukkit.World;

public class Block {
    private final World world;
    private final int x, y, z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public int getTypeId() {
        return world.types.getOrDefault(Arrays.asList(x, y, z), 0);
    }

    /**
     * Returns nothing here, whereas Bukkit's setTypeId returns a boolean.
     */
    public void setTypeId(int id) {
        world.types.put(Arrays.asList(x, y, z), id);
    }
}
