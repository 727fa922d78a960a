/*
 * Counts each incoming packet per player over a sliding one-second window and kicks any player
 * whose count goes over the configured global limit.
 */
package me.ishift.rpacketlimiter.protocol;

import io.netty.channel.Channel;

import me.ishift.rpacketlimiter.RPacketLimiter;
import me.ishift.rpacketlimiter.util.ChatUtil;
import me.ishift.rpacketlimiter.util.Config;
import me.ishift.rpacketlimiter.util.User;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PacketListener extends TinyProtocol {

    public PacketListener(Plugin plugin) {
        super(plugin);
    }

    @Override
    public Object onPacketInAsync(Player sender, Channel channel, Object packet) {
        final User user = RPacketLimiter.getPlugin().getUser(sender);
        if (user == null) {
            // Packets from players with no User record pass through without being counted.
            return packet;
        }
        if (user.getPackets() > Config.globalLimit) {
            // kickPlayer must run on the main server thread, so the kick is scheduled instead of
            // called here. With a limit of 100, the 102nd packet within a second sees a count of
            // 101 and triggers the kick.
            Bukkit.getScheduler().runTask(RPacketLimiter.getPlugin(), () -> sender.kickPlayer(ChatUtil.fix(Config.messageTooManyPackets)));
            return packet;
        }
        // Each packet counts towards the limit for 20 ticks (one second)
        synchronized (user) {
            // Locked together with the delayed decrement, which runs on another thread. Without
            // the lock, concurrent read-modify-write steps would lose updates.
            user.setPackets(user.getPackets() + 1);
        }
        Bukkit.getScheduler().runTaskLaterAsynchronously(RPacketLimiter.getPlugin(), () -> {
            synchronized (user) {
                user.setPackets(user.getPackets() - 1);
            }
        }, 20L);
        return packet;
    }

}
