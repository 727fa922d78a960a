/*
 * Handles /packets by printing a banner with the plugin version, then one line per tracked user
 * with their count of packets in the last second. It ignores arguments and always returns true, so
 * Bukkit never shows a usage message.
 */
package me.ishift.rpacketlimiter.command;

import me.ishift.rpacketlimiter.RPacketLimiter;
import me.ishift.rpacketlimiter.util.ChatUtil;
import me.ishift.rpacketlimiter.util.User;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PacketsCommand implements CommandExecutor {

    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        sender.sendMessage(ChatUtil.fix("&8&m---------------------------------------------------"));
        sender.sendMessage(ChatUtil.fix("  &6&lRPacketLimiter"));
        sender.sendMessage(ChatUtil.fix(""));
        sender.sendMessage(ChatUtil.fix("  &7Running version &f" + RPacketLimiter.getPlugin().getDescription().getVersion()));
        sender.sendMessage(ChatUtil.fix("  &7Created by &fSampleAuthor &8© 2020"));
        sender.sendMessage(ChatUtil.fix(""));
        RPacketLimiter.getPlugin().getUsers().forEach(user -> {
            // Records whose UUID has no online Player are skipped rather than printed with a null
            // name.
            final Player player = Bukkit.getPlayer(user.getUuid());
            if (player != null) {
                sender.sendMessage(ChatUtil.fix("&8● &7Player &6" + player.getName() + " &7-> &e" + user.getPackets() + " &7packets/s"));
            }
        });
        sender.sendMessage(ChatUtil.fix("&8&m---------------------------------------------------"));
        return true;
    }
}
