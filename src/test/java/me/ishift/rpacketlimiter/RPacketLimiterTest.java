/*
 * Enables the plug-in once from plugin.yml, then drives it by joining named players through
 * Bukkit.join and writing integers into their embedded channels as packets. All tests share that
 * plugin and the static online-player map, so each test uses its own player name.
 */
package me.ishift.rpacketlimiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the plug-in on the stand-in server.
 */
public class RPacketLimiterTest {

    private static RPacketLimiter plugin;

    @BeforeClass
    public static void enable() throws Exception {
        plugin = (RPacketLimiter) JavaPlugin.enable();
    }

    private static Player joinAndSend(final String name, final int packets) {
        final Player player = Bukkit.join(name);
        for (int i = 0; i < packets; i++) {
            // EmbeddedChannel runs the pipeline on this thread, so the injected handler has seen
            // each packet by the time writeInbound returns.
            player.channel.writeInbound(i);
        }
        return player;
    }

    @Test
    public void packetsListsOnlinePlayersWithTheirCounts() {
        joinAndSend("alice", 3);
        // carol sends one packet and then quits, so the command output must leave out players who
        // have left.
        Bukkit.quit(joinAndSend("carol", 1));
        final List<String> lines = new ArrayList<>();
        plugin.getCommand("packets").execute(lines::add, "packets", new String[0]);
        assertTrue(lines.contains("  §7Running version §f1.0"));
        assertTrue(lines.contains("§8● §7Player §6alice §7-> §e3 §7packets/s"));
        assertFalse(lines.toString().contains("carol"));
    }

    @Test
    public void the102ndPacketWithinASecondKicks() {
        final Player player = joinAndSend("bob", 101);
        assertEquals(101, plugin.getUser(player).getPackets());
        player.channel.writeInbound(0);
        assertNull(plugin.getUser(player));
        assertFalse(player.channel.isOpen());
    }

    @Test
    public void countFallsToZeroAfterASecond() throws InterruptedException {
        final Player player = joinAndSend("dave", 5);
        // Sleeping 1200 ms gives the one-second reset 200 ms of slack.
        Thread.sleep(1200);
        assertEquals(0, plugin.getUser(player).getPackets());
    }
}
