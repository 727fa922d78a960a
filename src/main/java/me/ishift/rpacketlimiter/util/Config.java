/*
 * Holds config values in static fields. load fills them once at plugin enable, and the packet
 * listener and kick message read them.
 */
package me.ishift.rpacketlimiter.util;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {

    public static int globalLimit;
    public static String messageTooManyPackets;

    public static void load(FileConfiguration config) {
        globalLimit = config.getInt("packet-limit.global");
        messageTooManyPackets = config.getString("messages.too-many-packets");
    }
}
