/*
 * Multiplies every AureliumSkills XP gain by the boosters.Aurelium setting and writes the result
 * back to the event. When check.Aurelium-message is true, it also tells the player the boosted
 * amount and the skill name.
 */
package com.lanbeno.skb.listeners;

import com.archyx.aureliumskills.api.event.XpGainEvent;
import com.lanbeno.skb.utils.Config;
import com.lanbeno.skb.utils.Options;

import java.util.Locale;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class AureliumXpListener implements Listener {

    @EventHandler
    public void onXpGain(XpGainEvent e) {
        Player player = e.getPlayer();

        // A gain of 10 with a booster of 1.5 becomes 15.0; the setting is read on every event and
        // not cached here.
        double amount = e.getAmount() * Config.getSetting().getDouble("boosters.Aurelium");
        e.setAmount(amount);

        // With the explicit false default, the message stays off when the key is absent.
        if (Config.getSetting().getBoolean("check.Aurelium-message", false)) {
            player.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.AureliumSkills.gain").replace("%amount%", String.valueOf(amount)).replace("%type%", e.getSkill().getDisplayName(Locale.ROOT))));
        }
    }
}
