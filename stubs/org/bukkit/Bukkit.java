/*
 * Imitates the server facade; join, quit and main, absent from real Bukkit, connect players and
 * fire their events.
 */
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Stand-in for the Bukkit server and its start.
 */
public final class Bukkit {

    private static final PluginManager PLUGIN_MANAGER = new PluginManager();
    private static final Map<UUID, Player> PLAYERS = new HashMap<>();

    public static PluginManager getPluginManager() {
        return PLUGIN_MANAGER;
    }

    public static BukkitScheduler getScheduler() {
        // A new scheduler on each call, unlike Bukkit's single one.
        return new BukkitScheduler();
    }

    public static Player getPlayer(final UUID uuid) {
        return PLAYERS.get(uuid);
    }

    public static Player join(final String name) {
        final Player player = new Player(name);
        PLAYERS.put(player.getUniqueId(), player);
        PLUGIN_MANAGER.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public static void quit(final Player player) {
        PLAYERS.remove(player.getUniqueId());
        PLUGIN_MANAGER.callEvent(new PlayerQuitEvent(player));
    }

    public static void main(final String[] args) throws Exception {
        final JavaPlugin plugin = JavaPlugin.enable();
        for (final String arg : args) {
            final String[] parts = arg.split(":");
            final Player player = join(parts[0]);
            for (int i = 0; i < Integer.parseInt(parts[1]) && player.channel.isOpen(); i++) {
                player.channel.writeInbound(i);
            }
        }
        plugin.getCommand("packets").execute(System.out::println, "packets", new String[0]);
    }
}
