/*
 * Holds only the version, where Bukkit's also holds name, main and more.
 */
package org.bukkit.plugin;

/**
 * Stand-in for Bukkit's PluginDescriptionFile.
 */
public class PluginDescriptionFile {

    private final String version;

    public PluginDescriptionFile(final String version) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }
}
