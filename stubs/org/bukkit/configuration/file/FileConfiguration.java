/*
 * Walks dotted paths through nested maps; getInt throws on a non-Integer, where Bukkit converts
 * numbers.
 */
package org.bukkit.configuration.file;

import java.util.Map;

/**
 * Stand-in for Bukkit's FileConfiguration.
 */
public class FileConfiguration {

    private final Map<?, ?> values;

    public FileConfiguration(final Map<?, ?> values) {
        this.values = values;
    }

    public int getInt(final String path) {
        final Object value = this.get(path);
        return value == null ? 0 : (Integer) value;
    }

    public String getString(final String path) {
        return (String) this.get(path);
    }

    private Object get(final String path) {
        Object value = this.values;
        for (final String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }
}
