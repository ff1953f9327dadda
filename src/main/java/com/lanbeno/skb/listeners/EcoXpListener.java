/*
 * Multiplies every EcoSkills XP gain by boosters.EcoSkills and stores the product on the event. If
 * check.EcoSkills-message is true, it sends the player the boosted amount and the skill name.
 */
package com.lanbeno.skb.listeners;

import com.lanbeno.skb.utils.Config;
import com.lanbeno.skb.utils.Options;
import com.willfp.ecoskills.api.PlayerSkillExpGainEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class EcoXpListener implements Listener {

    @EventHandler
    public void onXpGain(PlayerSkillExpGainEvent e) {
        Player player = e.getPlayer();

        // A gain of 8 with a booster of 2 becomes 16.0, and the event carries that value onward.
        double amount = e.getAmount() * Config.getSetting().getDouble("boosters.EcoSkills");
        e.setAmount(amount);

        if (Config.getSetting().getBoolean("check.EcoSkills-message", false)) {
            player.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.EcoSkills.gain").replace("%amount%", String.valueOf(amount)).replace("%type%", e.getSkill().getName())));
        }
    }
}
