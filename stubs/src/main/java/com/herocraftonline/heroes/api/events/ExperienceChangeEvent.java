// Stand-in for Heroes' experience event.
package com.herocraftonline.heroes.api.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Lacks the getHandlers and static HandlerList that Bukkit requires of every event.
 */
public class ExperienceChangeEvent extends Event {
    private final Player player;
    private final String heroClass;
    private double expChange;

    public ExperienceChangeEvent(Player player, String heroClass, double expChange) {
        this.player = player;
        this.heroClass = heroClass;
        this.expChange = expChange;
    }

    public Hero getHero() { return () -> player; }
    public HeroClass getHeroClass() { return () -> heroClass; }
    public double getExpChange() { return expChange; }
    public void setExpGain(double expGain) { this.expChange = expGain; }
    public interface Hero { Player getPlayer(); }
    public interface HeroClass { String getName(); }
}
