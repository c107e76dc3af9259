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
        if(e.getAction() == Action.LEFT_CLICK_BLOCK && e.getPlayer().getItemInHand().getType() == Material.BONE) {
            BlockRestoreExecutor.blc1 = e.getClickedBlock();
            BlockRestoreExecutor.ss = SaveState.FIRST_BLOCK_DONE;
            e.getPlayer().sendMessage(new StringBuilder().append(ChatColor.GREEN).append(BlockRestore.PREFIX).append("You selected block 1 at X:[").append(BlockRestoreExecutor.blc1.getX()).append("] ").append("Y:[").append(BlockRestoreExecutor.blc1.getY()).append("] Z:[").append(BlockRestoreExecutor.blc1.getZ()).append("].").toString());
            e.setCancelled(true);
        } else if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getPlayer().getItemInHand().getType() == Material.BONE) {
            BlockRestoreExecutor.blc2 = e.getClickedBlock();
            BlockRestoreExecutor.ss = SaveState.ALL_DONE;
            e.getPlayer().sendMessage(new StringBuilder().append(ChatColor.GREEN).append(BlockRestore.PREFIX).append("You selected block 2 at X:[").append(BlockRestoreExecutor.blc2.getX()).append("] ").append("Y:[").append(BlockRestoreExecutor.blc2.getY()).append("] Z:[").append(BlockRestoreExecutor.blc2.getZ()).append("].").toString());
            e.setCancelled(true);
        }
    }
}
