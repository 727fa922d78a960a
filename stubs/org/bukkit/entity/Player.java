/*
 * getHandle, playerConnection and networkManager all return this player, so that reflective chain
 * ends at its EmbeddedChannel.
 */
package org.bukkit.entity;

import java.util.UUID;

import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.embedded.EmbeddedChannel;

import org.bukkit.Bukkit;

/**
 * Stand-in for a player, whose connection is reached as on CraftBukkit.
 */
public class Player {

    public final Player playerConnection = this;
    public final Player networkManager = this;
    public final EmbeddedChannel channel = new EmbeddedChannel();
    private final UUID uuid = UUID.randomUUID();
    private final String name;

    public Player(final String name) {
        this.name = name;
        this.channel.pipeline().addLast("packet_handler", new ChannelInboundHandlerAdapter());
    }

    public Player getHandle() {
        return this;
    }

    public UUID getUniqueId() {
        return this.uuid;
    }

    public String getName() {
        return this.name;
    }

    public void kickPlayer(final String message) {
        System.out.println(this.name + " was kicked: " + message);
        this.channel.close();
        Bukkit.quit(this);
    }
}
