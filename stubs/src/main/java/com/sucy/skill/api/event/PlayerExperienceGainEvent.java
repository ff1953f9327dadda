// Stand-in for SkillAPI's experience event.
package com.sucy.skill.api.event;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Has no getHandlers or static HandlerList, both of which Bukkit requires of every event class.
 */
public class PlayerExperienceGainEvent extends Event {
    private final Player player;
    private final String playerClass;
    private int exp;

    public PlayerExperienceGainEvent(Player player, String playerClass, int exp) {
        this.player = player;
        this.playerClass = playerClass;
        this.exp = exp;
    }

    public PlayerData getPlayerData() { return () -> player; }
    public PlayerClass getPlayerClass() { return () -> () -> playerClass; }
    public int getExp() { return exp; }
    public void setExp(int exp) { this.exp = exp; }
    public interface PlayerData { Player getPlayer(); }
    public interface PlayerClass { ClassData getData(); }
    public interface ClassData { String getName(); }
}
