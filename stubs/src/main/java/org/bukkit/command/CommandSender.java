// Stand-in for the Bukkit API's CommandSender: a named sender whose messages are printed.
package org.bukkit.command;

import java.util.function.Predicate;

public class CommandSender {
    private final String name;
    private final Predicate<String> permissions;

    public CommandSender(String name, Predicate<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public void sendMessage(String message) { System.out.println(name + ": " + message); }
    public boolean hasPermission(String name) { return permissions.test(name); }
}
