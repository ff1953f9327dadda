// Stand-in for MMOCore's experience event.
package net.Indyuce.mmocore.api.event;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Lacks the getHandlers and static HandlerList that Bukkit requires of every event.
 */
public class PlayerExperienceGainEvent extends Event {
    private final Player player;
    private final String profession;
    private int experience;

    public PlayerExperienceGainEvent(Player player, String profession, int experience) {
        this.player = player;
        this.profession = profession;
        this.experience = experience;
    }

    public Player getPlayer() { return player; }
    public Profession getProfession() { return () -> profession; }
    public int getExperience() { return experience; }
    public void setExperience(int experience) { this.experience = experience; }
    public interface Profession { String getName(); }
}
