/*
 * Turns '&'-prefixed colour codes, e.g. "&aHi", into Bukkit's section-sign codes.
 */
package me.stress.motixtrash.utils;

import org.bukkit.ChatColor;

public class colorize {
    public static String colorize(String msg)
    {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}
