/*
 * Swaps the marker for § before a code; unlike Bukkit, the code letter's case is kept.
 */
package org.bukkit;

import java.util.regex.Pattern;

/**
 * Stand-in for Bukkit's ChatColor.
 */
public final class ChatColor {

    public static String translateAlternateColorCodes(final char altColorChar, final String text) {
        return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
