/*
 * Records each player's selection corners from clicks made while holding a bone: a left-click on a
 * block stores corner 1 and a right-click stores corner 2, both in the executor's static maps
 * keyed by player name. Each such click is cancelled, so the normal interaction does not happen,
 * and the coordinates are confirmed in chat.
 */
package cz.zennerex.csharping.blockrestore;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class BlockRestoreListener implements Listener {
    
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        String name = e.getPlayer().getName();
        if(e.getAction() == Action.LEFT_CLICK_BLOCK && e.getPlayer().getItemInHand().getType() == Material.BONE) {
            BlockRestoreExecutor.blc1.put(name, e.getClickedBlock());
            // This resets the state even if corner 2 was already chosen, so a new right-click is
            // needed before saving.
            BlockRestoreExecutor.ss.put(name, SaveState.FIRST_BLOCK_DONE);
            e.getPlayer().sendMessage(ChatColor.GREEN + BlockRestore.PREFIX + "You selected block 1 at X:[" + e.getClickedBlock().getX() + "] Y:[" + e.getClickedBlock().getY() + "] Z:[" + e.getClickedBlock().getZ() + "].");
            e.setCancelled(true);
        } else if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getPlayer().getItemInHand().getType() == Material.BONE) {
            BlockRestoreExecutor.blc2.put(name, e.getClickedBlock());
            // A right-click before any left-click stores corner 2 but leaves the state unchanged,
            // so blocksave still asks for two blocks.
            if(BlockRestoreExecutor.blc1.containsKey(name)) {
                BlockRestoreExecutor.ss.put(name, SaveState.ALL_DONE);
            }
            e.getPlayer().sendMessage(ChatColor.GREEN + BlockRestore.PREFIX + "You selected block 2 at X:[" + e.getClickedBlock().getX() + "] Y:[" + e.getClickedBlock().getY() + "] Z:[" + e.getClickedBlock().getZ() + "].");
            e.setCancelled(true);
        }
    }
}
