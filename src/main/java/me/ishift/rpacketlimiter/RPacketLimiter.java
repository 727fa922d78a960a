/*
 * Plugin entry point: it loads the config, installs the packet interceptor and keeps one User
 * record per player, which the join and quit listeners add and remove. The interceptor and the
 * /packets command look records up by player UUID. The map is concurrent because packet callbacks
 * read it off the main thread while events change it.
 */
package me.ishift.rpacketlimiter;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.ishift.rpacketlimiter.command.PacketsCommand;
import me.ishift.rpacketlimiter.listener.PlayerJoinListener;
import me.ishift.rpacketlimiter.listener.PlayerQuitListener;
import me.ishift.rpacketlimiter.protocol.PacketListener;
import me.ishift.rpacketlimiter.protocol.TinyProtocol;
import me.ishift.rpacketlimiter.util.Config;
import me.ishift.rpacketlimiter.util.User;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class RPacketLimiter extends JavaPlugin {

    private TinyProtocol protocol;

    /**
     * Keyed by player UUID. addUser replaces any existing entry, which resets that player's count
     * to zero.
     */
    private Map<UUID, User> userMap = new ConcurrentHashMap<>();

    @Override
    public void onEnable() {
        this.saveDefaultConfig();
        // Loaded before the interceptor is created, since the interceptor compares each counted
        // packet against Config.globalLimit.
        Config.load(this.getConfig());

        this.protocol = new PacketListener(this);
        final PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new PlayerJoinListener(), this);
        pm.registerEvents(new PlayerQuitListener(), this);

        this.getCommand("packets").setExecutor(new PacketsCommand());
    }

    public Collection<User> getUsers() {
        return this.userMap.values();
    }

    public User getUser(final Player player) {
        if (player == null) {
            // Both a null player and a player with no record yield null, and callers treat either
            // as untracked.
            return null;
        }
        return this.userMap.get(player.getUniqueId());
    }

    public void addUser(final Player player) {
        this.userMap.put(player.getUniqueId(), new User(player.getUniqueId()));
    }

    public void removeUser(final Player player) {
        this.userMap.remove(player.getUniqueId());
    }

    public static RPacketLimiter getPlugin() {
        return JavaPlugin.getPlugin(RPacketLimiter.class);
    }

    public TinyProtocol getProtocol() {
        return this.protocol;
    }
}
