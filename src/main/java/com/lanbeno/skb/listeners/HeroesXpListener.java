/*
 * Scales Heroes experience changes by boosters.Heroes and writes the result back. When
 * check.Heroes-message is true, it reports the amount and the hero class name to the player.
 */
package com.lanbeno.skb.listeners;

import com.herocraftonline.heroes.api.events.ExperienceChangeEvent;
import com.lanbeno.skb.utils.Config;
import com.lanbeno.skb.utils.Options;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class HeroesXpListener implements Listener {

    @EventHandler
    public void onXpGain(ExperienceChangeEvent e) {
        Player player = e.getHero().getPlayer();

        // The value is read through getExpChange and written through setExpGain; a change of 40
        // with a booster of 0.5 becomes 20.0.
        double amount = e.getExpChange() * Config.getSetting().getDouble("boosters.Heroes");
        e.setExpGain(amount);

        if (Config.getSetting().getBoolean("check.Heroes-message", false)) {
            // %type% is filled with the hero class name rather than a skill name.
            player.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.Heroes.gain").replace("%amount%", String.valueOf(amount)).replace("%type%", e.getHeroClass().getName())));
        }
    }
}
