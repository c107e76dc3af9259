// Stand-in for the Bukkit API: a player holding an item.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
    private ItemStack hand;

    public Player(String name, ItemStack hand) {
        super(name);
        this.hand = hand;
    }

    public ItemStack getItemInHand() {
        return hand;
    }

    public void setItemInHand(ItemStack hand) {
        this.hand = hand;
    }
}
