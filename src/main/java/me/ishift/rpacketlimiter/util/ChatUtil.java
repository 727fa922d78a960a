/*
 * Converts '&'-prefixed color codes in message text into Minecraft's section-sign color codes.
 */
package me.ishift.rpacketlimiter.util;

import org.bukkit.ChatColor;

public class ChatUtil {

    public static String fix(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

}
