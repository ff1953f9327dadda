/*
 * Enables the plugin: keeps a static reference to the running instance, has Config create its
 * files, creates a Metrics object, and wires the skb command executor and tab completer. It then
 * registers one XP listener. Plugins are checked in a fixed order: AureliumSkills, mcMMO, Heroes,
 * EcoSkills, Jobs, MMOCore, SkillAPI, ValhallaMMO. Only the first one present gets a listener, so
 * on a server with several of them only that one is boosted. If none is present, no listener is
 * registered, but the command still stores boosters.
 */
package com.lanbeno.skb;

import com.lanbeno.skb.commands.BoostCommand;
import com.lanbeno.skb.commands.BoostCompleter;
import com.lanbeno.skb.listeners.AureliumXpListener;
import com.lanbeno.skb.listeners.EcoXpListener;
import com.lanbeno.skb.listeners.HeroesXpListener;
import com.lanbeno.skb.listeners.JobsXpListener;
import com.lanbeno.skb.listeners.MMOCoreXpListener;
import com.lanbeno.skb.listeners.McMMOXpListener;
import com.lanbeno.skb.listeners.SkillApiXpListener;
import com.lanbeno.skb.listeners.ValhallaMMOXpListener;
import com.lanbeno.skb.utils.Config;
import com.lanbeno.skb.utils.bukkit.Metrics;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Addon for Aurelium and other plugins.
 * Multiplies the experience gained in the first supported skill plugin found.
 */
public class SkillBooster extends JavaPlugin {
    /**
     * Set in onEnable and cleared in onDisable, so it is null before enable and after disable;
     * getInstance returns this same field.
     */
    public static SkillBooster plugin;

    /**
     * Instance Config used here only to create files at enable; the command and listeners reach
     * settings and messages through Config's static accessors instead.
     */
    private final Config config = new Config();

    @Override
    public void onEnable() {
        plugin = this;

        // Runs before the command and any listener are registered, so file creation comes ahead of
        // anything that reads Config.
        config.createFiles();

        //create data for plugin metrics
        int pluginId = 15313;
        // The id is passed to Metrics together with this plugin; the created object is not kept.
        new Metrics(this, pluginId);

        // Executor and completer are separate objects that share no state; each checks permissions
        // on its own.
        getCommand("skb").setExecutor(new BoostCommand());
        getCommand("skb").setTabCompleter(new BoostCompleter());

        // The else-if chain makes order the priority: with both mcMMO and Jobs installed, only
        // McMMOXpListener is registered and Jobs XP is left unchanged.
        if (getServer().getPluginManager().getPlugin("AureliumSkills") != null) {
            getLogger().info("Hooking with AureliumSkills");
            getServer().getPluginManager().registerEvents(new AureliumXpListener(), this);
        } else if (getServer().getPluginManager().getPlugin("mcMMO") != null) {
            getLogger().info("Hooking with mcMMO");
            getServer().getPluginManager().registerEvents(new McMMOXpListener(), this);
        } else if (getServer().getPluginManager().getPlugin("Heroes") != null) {
            getLogger().info("Hooking with Heroes");
            getServer().getPluginManager().registerEvents(new HeroesXpListener(), this);
        } else if (getServer().getPluginManager().getPlugin("EcoSkills") != null) {
            getLogger().info("Hooking with EcoSkills");
            getServer().getPluginManager().registerEvents(new EcoXpListener(), this);
        } else if (getServer().getPluginManager().getPlugin("Jobs") != null) {
            getLogger().info("Hooking with Jobs");
            getServer().getPluginManager().registerEvents(new JobsXpListener(), this);
        } else if (getServer().getPluginManager().getPlugin("MMOCore") != null) {
            getLogger().info("Hooking with MMOCore");
            getServer().getPluginManager().registerEvents(new MMOCoreXpListener(), this);
        } else if (getServer().getPluginManager().getPlugin("SkillAPI") != null) {
            getLogger().info("Hooking with SkillAPI");
            getServer().getPluginManager().registerEvents(new SkillApiXpListener(), this);
        } else if (getServer().getPluginManager().getPlugin("ValhallaMMO") != null) {
            getLogger().info("Hooking with ValhallaMMO");
            getServer().getPluginManager().registerEvents(new ValhallaMMOXpListener(), this);
        }

    }

    @Override
    public void onDisable() {
        // Clearing the static field makes getInstance return null once the plugin is disabled.
        plugin = null;
    }

    public static SkillBooster getInstance() {
        return plugin;
    }

}
