// Stand-in for the Bukkit API: a block of a world, reading and writing that world's type ids.
package org.bukkit.block;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Block {
    private final Map<List<Integer>, Integer> types;
    private final int x, y, z;

    public Block(Map<List<Integer>, Integer> types, int x, int y, int z) {
        this.types = types;
        this.x = x;
        this.y = y;
        this.z = z;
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
        return types.getOrDefault(Arrays.asList(x, y, z), 0);
    }

    public void setTypeId(int id) {
        types.put(Arrays.asList(x, y, z), id);
    }
}
