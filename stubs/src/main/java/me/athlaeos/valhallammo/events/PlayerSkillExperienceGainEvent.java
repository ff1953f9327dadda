// Stand-in for ValhallaMMO's experience event.
package me.athlaeos.valhallammo.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Has no getHandlers or static HandlerList, which Bukkit needs for every event.
 */
public class PlayerSkillExperienceGainEvent extends Event {
    private final Player player;
    private final String leveledSkill;
    private double amount;

    public PlayerSkillExperienceGainEvent(Player player, String leveledSkill, double amount) {
        this.player = player;
        this.leveledSkill = leveledSkill;
        this.amount = amount;
    }

    public Player getPlayer() { return player; }
    public Skill getLeveledSkill() { return () -> leveledSkill; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public interface Skill { String getDisplayName(); }
}
