/*
 * Tab completion for /skb. For the first argument it offers the eight plugin names to holders of
 * command.boost, and reload to holders of command.reload. For the second argument it offers the
 * numbers 1 to 50 in the form that BoostCommand's parser for that plugin accepts. Both lists are
 * narrowed to entries that start with the typed text.
 */
package com.lanbeno.skb.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.util.StringUtil;

public class BoostCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> complete = new ArrayList<>();
        if (args.length == 1) {
            // Every plugin name is gated by the same command.boost node, so a sender sees either
            // all eight names or none.
            if (permission(sender, "command.boost")) {
                complete.add("aurelium");
            }
            if (permission(sender, "command.boost")) {
                complete.add("mcmmo");
            }
            if (permission(sender, "command.boost")) {
                complete.add("heroes");
            }
            if (permission(sender, "command.boost")) {
                complete.add("eco");
            }
            if (permission(sender, "command.boost")) {
                complete.add("jobs");
            }
            if (permission(sender, "command.boost")) {
                complete.add("mmocore");
            }
            if (permission(sender, "command.boost")) {
                complete.add("skillapi");
            }
            if (permission(sender, "command.boost")) {
                complete.add("valhallammo");
            }
            if (permission(sender, "command.reload")) {
                complete.add("reload");
            }

            // copyPartialMatches keeps entries that start with the typed text, ignoring case;
            // typing m leaves mcmmo and mmocore.
            return StringUtil.copyPartialMatches(args[0], complete, new ArrayList<>());
        }
        if (args.length == 2) {
            // The switch is case-sensitive, so /skb Jobs gets no number suggestions; reload or any
            // other word also leaves the list empty.
            switch (args[0]) {
                case "aurelium", "heroes", "eco", "jobs", "valhallammo" -> {
                    // A double concatenated to a string prints with a fraction, giving 1.0 through
                    // 50.0.
                    for (double i = 1; i <= 50; i += 1) {
                        complete.add(i + "");
                    }
                }
                case "mcmmo" -> {
                    // A float also prints as 1.0 through 50.0, which Float.parseFloat accepts.
                    for (float i = 1; i <= 50; i += 1) {
                        complete.add(i + "");
                    }
                }
                case "mmocore", "skillapi" -> {
                    // Plain 1 through 50, because BoostCommand parses these with Integer.parseInt,
                    // which rejects 1.0.
                    for (int i = 1; i <= 50; i += 1) {
                        complete.add(i + "");
                    }
                }
            }
            return StringUtil.copyPartialMatches(args[1], complete, new ArrayList<>());
        }
        // The third and later arguments get no suggestions.
        return new ArrayList<>();
    }

    /**
     * Grants on skillboost.<name> or skillboost.*; command.boost checks skillboost.command.boost.
     * BoostCommand uses Options.permission instead of this method.
     */
    public boolean permission(CommandSender sender, String name) {
        return sender.hasPermission("skillboost." + name) || sender.hasPermission("skillboost.*");
    }

}
