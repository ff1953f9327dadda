// Stand-in for mcMMO's XP event.
package com.gmail.nossr50.events.experience;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Has no getHandlers or static HandlerList, which every Bukkit event needs.
 */
public class McMMOPlayerXpGainEvent extends Event {
    private final Player player;
    private final String skill;
    private float rawXpGained;

    public McMMOPlayerXpGainEvent(Player player, String skill, float rawXpGained) {
        this.player = player;
        this.skill = skill;
        this.rawXpGained = rawXpGained;
    }

    public Player getPlayer() { return player; }
    public Skill getSkill() { return () -> skill; }
    public float getRawXpGained() { return rawXpGained; }
    public void setRawXpGained(float rawXpGained) { this.rawXpGained = rawXpGained; }
    public interface Skill { String getName(); }
}
