/*
 * Chat helpers built on Config's messages: color turns '&' codes into section-sign codes, and
 * permission passes the check to BoostCompleter, sending the prefixed general.no-permission
 * message and returning false when it fails. Config must be loaded first, or getMessage is null.
 */
package com.lanbeno.skb.utils;

import com.lanbeno.skb.commands.BoostCompleter;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Options {

    public static String color(String string) {
        return ChatColor.translateAlternateColorCodes('&', string);
    }

    public static String getPrefix() {
        return Config.getMessage().getString("general.prefix");
    }

    public static boolean permission(CommandSender sender, String name) {
        if (new BoostCompleter().permission(sender, name)) {
            return true;
        }
        sender.sendMessage(color(getPrefix() + Config.getMessage().getString("general.no-permission")));
        return false;
    }
}
