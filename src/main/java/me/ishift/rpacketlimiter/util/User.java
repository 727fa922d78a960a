/*
 * Mutable per-player record that pairs a UUID with a live packet count. Callers synchronize on the
 * instance when they change the count.
 */
package me.ishift.rpacketlimiter.util;

import java.util.UUID;

public class User {

    private UUID uuid;
    private int packets;

    public User(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public int getPackets() {
        return this.packets;
    }

    public void setPackets(int packets) {
        this.packets = packets;
    }
}
