// Stand-in for AureliumSkills' XP event.
package com.archyx.aureliumskills.api.event;

import java.util.Locale;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class XpGainEvent extends Event {
    private final Player player;
    private final String skill;
    private double amount;

    public XpGainEvent(Player player, String skill, double amount) {
        this.player = player;
        this.skill = skill;
        this.amount = amount;
    }

    public Player getPlayer() { return player; }
    /**
     * The locale is ignored here; AureliumSkills' Skill localizes its display name.
     */
    public Skill getSkill() { return locale -> skill; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public interface Skill { String getDisplayName(Locale locale); }
}
