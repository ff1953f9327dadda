/*
 * Multiplies SkillAPI experience by the integer boosters.SkillAPI and sets the result as an int.
 * When check.SkillAPI-message is true, it reports the amount and the class name.
 */
package com.lanbeno.skb.listeners;

import com.lanbeno.skb.utils.Config;
import com.lanbeno.skb.utils.Options;
import com.sucy.skill.api.event.PlayerExperienceGainEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class SkillApiXpListener implements Listener {

    @EventHandler
    public void onSkillXp(PlayerExperienceGainEvent e) {
        Player player = e.getPlayerData().getPlayer();

        // The booster is read with getInt, matching the int parsing in BoostCommand.
        double amount = e.getExp() * Config.getSetting().getInt("boosters.SkillAPI");
        // The int cast truncates toward zero, so a product of 7.5 sets 7, while the message below
        // still shows 7.5.
        e.setExp((int) amount);

        if (Config.getSetting().getBoolean("check.SkillAPI-message", false)) {
            player.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.SkillAPI.gain").replace("%amount%", String.valueOf(amount)).replace("%type%", e.getPlayerClass().getData().getName())));
        }
    }
}
