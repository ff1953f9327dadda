package com.lanbeno.skb.utils.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * bStats metrics, from bstats-bukkit (shaded into the plugin's jar).
 */
public class Metrics extends org.bstats.bukkit.Metrics {

    /**
     * serviceId is the plugin's id on bStats.
     */
    public Metrics(JavaPlugin plugin, int serviceId) {
        super(plugin, serviceId);
    }
}
