/*
 * Multiplies Jobs XP by boosters.Jobs on each JobsExpGainEvent and writes it back. When
 * check.Jobs-message is true, it tells the player the amount and the job name.
 */
package com.lanbeno.skb.listeners;

import com.gamingmesh.jobs.api.JobsExpGainEvent;
import com.lanbeno.skb.utils.Config;
import com.lanbeno.skb.utils.Options;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class JobsXpListener implements Listener {

    @EventHandler
    public void onJobXp(JobsExpGainEvent e) {
        // The event's player object is unwrapped with a second getPlayer to reach the Bukkit
        // Player that receives the message.
        Player player = e.getPlayer().getPlayer();

        // An exp of 5 with a booster of 3 becomes 15.0.
        double amount = e.getExp() * Config.getSetting().getDouble("boosters.Jobs");
        e.setExp(amount);

        if (Config.getSetting().getBoolean("check.Jobs-message", false)) {
            player.sendMessage(Options.color(Options.getPrefix() + Config.getMessage().getString("plugin.Jobs.gain").replace("%amount%", String.valueOf(amount)).replace("%type%", e.getJob().getName())));
        }
    }
}
