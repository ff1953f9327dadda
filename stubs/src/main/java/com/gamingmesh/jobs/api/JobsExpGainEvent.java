// Stand-in for Jobs' experience event.
package com.gamingmesh.jobs.api;

import org.bukkit.OfflinePlayer;
import org.bukkit.event.Event;

/**
 * Lacks the getHandlers and HandlerList that Bukkit requires of events.
 */
public class JobsExpGainEvent extends Event {
    private final OfflinePlayer player;
    private final String job;
    private double exp;

    public JobsExpGainEvent(OfflinePlayer player, String job, double exp) {
        this.player = player;
        this.job = job;
        this.exp = exp;
    }

    public OfflinePlayer getPlayer() { return player; }
    public Job getJob() { return () -> job; }
    public double getExp() { return exp; }
    public void setExp(double exp) { this.exp = exp; }
    public interface Job { String getName(); }
}
