// Stand-in for the Bukkit API: a player in a world, holding an item.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
    private final World world;
    private ItemStack hand;

    public Player(String name, World world, ItemStack hand) {
        super(name);
        this.world = world;
        this.hand = hand;
    }

    public World getWorld() {
        return world;
    }

    public ItemStack getItemInHand() {
        return hand;
    }

    public void setItemInHand(ItemStack hand) {
        this.hand = hand;
    }
}
