/*
 * Holds the plugin's settings and messages as two static YAML objects read from its data folder.
 * createFiles copies each bundled file only when it is missing, so files edited by hand survive a
 * restart, and then calls reload. Until createFiles or reload has run, both getters return null.
 */
package com.lanbeno.skb.utils;

import com.lanbeno.skb.SkillBooster;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * config.yml and messages.yml in the plugin's data folder.
 */
public class Config {
    private static YamlConfiguration setting;
    private static YamlConfiguration message;

    public void createFiles() {
        for (String name : new String[] {"config.yml", "messages.yml"}) {
            if (!file(name).exists()) {
                SkillBooster.getInstance().saveResource(name, false);
            }
        }
        reload();
    }

    public static YamlConfiguration getSetting() {
        return setting;
    }

    public static YamlConfiguration getMessage() {
        return message;
    }

    /**
     * Saves the whole in-memory settings to config.yml, so edits made to the file on disk since
     * the last reload are overwritten; a failed save is only printed.
     */
    public static void set(String path, Object value) {
        setting.set(path, value);
        try {
            setting.save(file("config.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void reload() {
        setting = YamlConfiguration.loadConfiguration(file("config.yml"));
        message = YamlConfiguration.loadConfiguration(file("messages.yml"));
    }

    private static File file(String name) {
        return new File(SkillBooster.getInstance().getDataFolder(), name);
    }
}
