/*
 * Places its handler just before packet_handler, so onPacketInAsync sees each message before the
 * server's own handler does. The value it returns travels on in place of the message, and null
 * drops it. The constructor registers the join listener, so players already online when it runs
 * are never hooked.
 */
package me.ishift.rpacketlimiter.protocol;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

/**
 * Hooks each joining player's netty channel and hands every incoming packet to onPacketInAsync.
 */
public abstract class TinyProtocol implements Listener {

    public TinyProtocol(final Plugin plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    public abstract Object onPacketInAsync(Player sender, Channel channel, Object packet);

    @EventHandler
    public void onJoin(final PlayerJoinEvent event) throws ReflectiveOperationException {
        final Player player = event.getPlayer();
        // Reflection walks getHandle, then the public fields playerConnection, networkManager and
        // channel; any missing member throws out of onJoin for that player.
        Object handle = player.getClass().getMethod("getHandle").invoke(player);
        for (final String field : new String[] {"playerConnection", "networkManager", "channel"}) {
            handle = handle.getClass().getField(field).get(handle);
        }
        final Channel channel = (Channel) handle;
        // Netty's addBefore throws if packet_handler is absent or the name rpacketlimiter is
        // already in this pipeline.
        channel.pipeline().addBefore("packet_handler", "rpacketlimiter", new ChannelInboundHandlerAdapter() {
            @Override
            public void channelRead(final ChannelHandlerContext context, final Object message) throws Exception {
                final Object packet = TinyProtocol.this.onPacketInAsync(player, channel, message);
                if (packet != null) {
                    super.channelRead(context, packet);
                }
            }
        });
    }
}
