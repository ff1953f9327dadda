/*
 * Handles /skb. With no arguments, or with a single argument naming a supported plugin, it sends
 * the usage message. With a plugin name and a number, it checks command.boost, parses the number,
 * stores it under boosters.<Plugin> through Config.set and confirms with that plugin's boosted
 * message. The reload argument calls Config.reload after a command.reload check. The stored values
 * are the multipliers that the XP listeners read on each event.
 */
package com.lanbeno.skb.commands;

import com.lanbeno.skb.utils.Config;
import com.lanbeno.skb.utils.Options;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BoostCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // && binds tighter than ||, so this means no arguments, or exactly one argument matching a
        // plugin name case-insensitively; /skb Jobs shows usage, while /skb reload and /skb jobs 2
        // go on to the branches below.
        if (args.length == 0 || args.length == 1 && args[0].matches("(?i)aurelium|mcmmo|heroes|eco|jobs|mmocore|skillapi|valhallammo")) {
            // The usage permission is checked only for players, so the console always receives the
            // usage text.
            if (sender instanceof Player) {
                if (!Options.permission(sender, "command")) {
                    // Every path returns true, which keeps Bukkit from printing the usage line
                    // declared for the command.
                    return true;
                }
            }
            sender.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("general.skb-usage")));
            return true;
        }
        if (args[0].equalsIgnoreCase("aurelium")) {
            if (!Options.permission(sender, "command.boost")) {
                return true;
            }
            // args[1] is the multiplier: /skb aurelium 1.5 stores 1.5 under boosters.Aurelium, and
            // %amount% in the reply becomes 1.5.
            double boost = Double.parseDouble(args[1]);
            Config.set("boosters.Aurelium", boost);
            sender.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.AureliumSkills.boosted").replace("%amount%", String.valueOf(boost))));

        } else if (args[0].equalsIgnoreCase("mcmmo")) {
            if (!Options.permission(sender, "command.boost")) {
                return true;
            }
            // Parsed as float, the same type the mcMMO listener writes back; /skb mcmmo 2 replies
            // with 2.0.
            float boost = Float.parseFloat(args[1]);
            Config.set("boosters.mcMMO", boost);
            sender.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.mcMMO.boosted").replace("%amount%", String.valueOf(boost))));

        } else if (args[0].equalsIgnoreCase("heroes")) {
            if (!Options.permission(sender, "command.boost")) {
                return true;
            }
            double boost = Double.parseDouble(args[1]);
            Config.set("boosters.Heroes", boost);
            sender.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.Heroes.boosted").replace("%amount%", String.valueOf(boost))));

        } else if (args[0].equalsIgnoreCase("eco")) {
            if (!Options.permission(sender, "command.boost")) {
                return true;
            }
            double boost = Double.parseDouble(args[1]);
            Config.set("boosters.EcoSkills", boost);
            sender.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.EcoSkills.boosted").replace("%amount%", String.valueOf(boost))));

        } else if (args[0].equalsIgnoreCase("jobs")) {
            if (!Options.permission(sender, "command.boost")) {
                return true;
            }
            double boost = Double.parseDouble(args[1]);
            Config.set("boosters.Jobs", boost);
            sender.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.Jobs.boosted").replace("%amount%", String.valueOf(boost))));

        } else if (args[0].equalsIgnoreCase("mmocore")) {
            if (!Options.permission(sender, "command.boost")) {
                return true;
            }
            // MMOCore and SkillAPI boosters are parsed as int because their listeners read them
            // with getInt; /skb mmocore 2 replies with 2, and 1.5 throws NumberFormatException.
            int boost = Integer.parseInt(args[1]);
            Config.set("boosters.MMOCore", boost);
            sender.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.MMOCore.boosted").replace("%amount%", String.valueOf(boost))));

        } else if (args[0].equalsIgnoreCase("skillapi")) {
            if (!Options.permission(sender, "command.boost")) {
                return true;
            }
            // Same int parsing as MMOCore, matching the getInt read in the SkillAPI listener.
            int boost = Integer.parseInt(args[1]);
            Config.set("boosters.SkillAPI", boost);
            sender.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.SkillAPI.boosted").replace("%amount%", String.valueOf(boost))));

        } else if (args[0].equalsIgnoreCase("valhallammo")) {
            if (!Options.permission(sender, "command.boost")) {
                return true;
            }
            double boost = Double.parseDouble(args[1]);
            Config.set("boosters.ValhallaMMO", boost);
            sender.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.ValhallaMMO.boosted").replace("%amount%", String.valueOf(boost))));

        } else if (args[0].equalsIgnoreCase("reload")) {
            if (!Options.permission(sender, "command.reload")) {
                return true;
            }
            // The confirmation below is sent only after Config.reload returns.
            Config.reload();
            sender.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("general.reload")));
        }
        // A first argument that matches no branch falls through every branch and gets no message.
        return true;
    }
}
