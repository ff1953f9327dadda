// Stand-in for EcoSkills' XP event.
package com.willfp.ecoskills.api;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Lacks the getHandlers and HandlerList Bukkit requires of events.
 */
public class PlayerSkillExpGainEvent extends Event {
    private final Player player;
    private final String skill;
    private double amount;

    public PlayerSkillExpGainEvent(Player player, String skill, double amount) {
        this.player = player;
        this.skill = skill;
        this.amount = amount;
    }

    public Player getPlayer() { return player; }
    public Skill getSkill() { return () -> skill; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public interface Skill { String getName(); }
}
