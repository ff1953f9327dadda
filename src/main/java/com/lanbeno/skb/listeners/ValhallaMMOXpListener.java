/*
 * Multiplies each ValhallaMMO skill XP gain by boosters.ValhallaMMO and writes it back. When
 * check.ValhallaMMO-message is true, it tells the player the amount and the skill's display name.
 */
package com.lanbeno.skb.listeners;

import com.lanbeno.skb.utils.Config;
import com.lanbeno.skb.utils.Options;

import me.athlaeos.valhallammo.events.PlayerSkillExperienceGainEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ValhallaMMOXpListener implements Listener {

    @EventHandler
    public void onValhallaXp(PlayerSkillExperienceGainEvent e) {
        Player player = e.getPlayer();

        // A gain of 20 with a booster of 1.25 becomes 25.0.
        double amount = e.getAmount() * Config.getSetting().getDouble("boosters.ValhallaMMO");
        e.setAmount(amount);

        if (Config.getSetting().getBoolean("check.ValhallaMMO-message", false)) {
            // %type% comes from the leveled skill's display name.
            player.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.ValhallaMMO.gain").replace("%amount%", String.valueOf(amount)).replace("%type%", e.getLeveledSkill().getDisplayName())));
        }
    }
}
