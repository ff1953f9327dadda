/*
 * Multiplies the raw mcMMO XP of each gain by boosters.mcMMO and writes it back as a float. When
 * check.mcMMO-message is true, it reports the amount and the skill name.
 */
package com.lanbeno.skb.listeners;

import com.gmail.nossr50.events.experience.McMMOPlayerXpGainEvent;
import com.lanbeno.skb.utils.Config;
import com.lanbeno.skb.utils.Options;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class McMMOXpListener implements Listener {

    @EventHandler
    public void onXpGain(McMMOPlayerXpGainEvent e) {
        Player player = e.getPlayer();

        // The product is computed in double and then narrowed to float for setRawXpGained; 12 XP
        // with a booster of 1.5 gives 18.0.
        float amount = (float) (e.getRawXpGained() * Config.getSetting().getDouble("boosters.mcMMO"));
        e.setRawXpGained(amount);

        if (Config.getSetting().getBoolean("check.mcMMO-message", false)) {
            player.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.mcMMO.gain").replace("%amount%", String.valueOf(amount)).replace("%type%", e.getSkill().getName())));
        }
    }
}
