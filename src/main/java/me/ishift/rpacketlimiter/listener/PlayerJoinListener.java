/*
 * Gives each joining player a fresh User with a zero packet count, so the packet listener starts
 * tracking them.
 */
package me.ishift.rpacketlimiter.listener;

import me.ishift.rpacketlimiter.RPacketLimiter;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    @EventHandler
    public void onJoin(final PlayerJoinEvent event) {
        RPacketLimiter.getPlugin().addUser(event.getPlayer());
    }

}
