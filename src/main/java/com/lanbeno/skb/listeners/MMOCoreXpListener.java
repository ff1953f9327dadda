/*
 * Multiplies MMOCore experience by the integer boosters.MMOCore and sets it on the event. When
 * check.MMOCore-message is true, it reports the amount and the profession name.
 */
package com.lanbeno.skb.listeners;

import com.lanbeno.skb.utils.Config;
import com.lanbeno.skb.utils.Options;

import net.Indyuce.mmocore.api.event.PlayerExperienceGainEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class MMOCoreXpListener implements Listener {

    @EventHandler
    public void onCoreXp(PlayerExperienceGainEvent e) {
        Player player = e.getPlayer();

        // Pure integer arithmetic: 7 XP with a booster of 3 gives 21. The booster is read with
        // getInt, which matches the int that BoostCommand stores for MMOCore.
        int amount = e.getExperience() * Config.getSetting().getInt("boosters.MMOCore");
        e.setExperience(amount);

        if (Config.getSetting().getBoolean("check.MMOCore-message", false)) {
            player.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.MMOCore.gain").replace("%amount%", String.valueOf(amount))).replace("%type%", e.getProfession().getName()));
        }
    }
}
