/*
 * enable(), which Bukkit lacks, instantiates plugin.yml's main class, records version and
 * commands, and calls onEnable.
 */
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's JavaPlugin; enable() loads what plugin.yml names.
 */
public abstract class JavaPlugin implements Plugin {

    private static JavaPlugin enabled;
    private final Map<String, Command> commands = new HashMap<>();
    private PluginDescriptionFile description;

    public abstract void onEnable();

    public static JavaPlugin enable() throws ReflectiveOperationException {
        final Map<String, Object> yaml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        enabled = (JavaPlugin) Class.forName((String) yaml.get("main")).getConstructor().newInstance();
        enabled.description = new PluginDescriptionFile((String) yaml.get("version"));
        for (final Object name : ((Map<?, ?>) yaml.get("commands")).keySet()) {
            enabled.commands.put((String) name, new Command());
        }
        enabled.onEnable();
        return enabled;
    }

    public static <T extends JavaPlugin> T getPlugin(final Class<T> type) {
        return type.cast(enabled);
    }

    public Command getCommand(final String name) {
        return this.commands.get(name);
    }

    public PluginDescriptionFile getDescription() {
        return this.description;
    }

    public FileConfiguration getConfig() {
        // Parses config.yml anew on each call; Bukkit caches it.
        return new FileConfiguration(new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml")));
    }

    public void saveDefaultConfig() {
        // Nothing to copy: getConfig reads the jar's own config.yml.
    }
}
