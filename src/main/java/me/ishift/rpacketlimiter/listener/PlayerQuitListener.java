/*
 * Drops the player's User on quit, so their count is no longer checked by the listener or shown by
 * /packets.
 */
package me.ishift.rpacketlimiter.listener;

import me.ishift.rpacketlimiter.RPacketLimiter;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener {

    @EventHandler
    public void onQuit(final PlayerQuitEvent event) {
        RPacketLimiter.getPlugin().removeUser(event.getPlayer());
    }

}
