/*
 * Carries only the player, without Bukkit's quit message or Event base class.
 */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Stand-in for Bukkit's PlayerQuitEvent.
 */
public class PlayerQuitEvent {

    private final Player player;

    public PlayerQuitEvent(final Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return this.player;
    }
}
