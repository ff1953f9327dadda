// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import java.util.function.Predicate;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

/**
 * Bukkit's Player is an interface; here it is a class.
 */
public class Player extends CommandSender implements OfflinePlayer {
    public Player(String name, Predicate<String> permissions) { super(name, permissions); }
    public Player getPlayer() { return this; }
}
