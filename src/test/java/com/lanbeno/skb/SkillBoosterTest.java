/*
 * Drives the plugin through the stub server: each test starts a Server with one skill plug-in
 * present and the given permissions for Steve, types lines at it and compares what is printed. The
 * temp plugins folder is shared by every start within one test, so a config.yml written by one
 * start is read by the next.
 */
package com.lanbeno.skb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plugin on the stand-in server of stubs/, as its users do.
 */
class SkillBoosterTest {
    /**
     * The prefix as printed after color(); DENIED is Steve's whole refusal line.
     */
    private static final String PREFIX = "\u00a78[\u00a7bSkillBooster\u00a78]\u00a77 ";
    private static final String DENIED = "Steve: " + PREFIX + "\u00a7cNo permission.\n";

    static {
        // Set in a static block, before any test starts the plugin, so bStats does not insist that
        // its classes were relocated to another package.
        System.setProperty("bstats.relocatecheck", "false");
    }

    @TempDir
    File plugins;
    private Server server;

    private void start(String skillPlugin, String... permissions) throws ReflectiveOperationException {
        server = new Server(skillPlugin, permissions);
        server.enable(getClass().getClassLoader(), plugins);
    }

    /**
     * Captures what the lines print, since stub senders and the xp line write to System.out; the
     * finally restores the stream even when a line throws.
     */
    private String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                server.line(line);
            }
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /**
     * A plain text replacement; if from does not occur, the file is rewritten unchanged.
     */
    private Path edit(String from, String to) throws IOException {
        Path config = plugins.toPath().resolve("SkillBooster/config.yml");
        Files.writeString(config, Files.readString(config).replace(from, to));
        return config;
    }

    /**
     * Disables the server started last and checks that onDisable cleared SkillBooster's instance.
     */
    @AfterEach
    void stop() {
        server.disable();
        assertNull(SkillBooster.getInstance());
    }

    @Test
    void startWritesFilesAndKeepsEditedConfig() throws Exception {
        start("AureliumSkills");
        assertTrue(new File(plugins, "bStats/config.yml").exists());
        // The first start copied config.yml into plugins/SkillBooster; the restart must keep this
        // edit, so 10 XP come out as 20.0.
        edit("Aurelium: 1.0", "Aurelium: 2.0");
        server.disable();
        start("AureliumSkills");
        assertEquals("Steve gains 20.0 XP\n", run("xp 10 Farming"));
    }

    @Test
    void commandsNeedTheirPermissions() throws Exception {
        String usage = PREFIX + "Usage: /skb <plugin> <amount> | /skb reload\n";
        start("mcMMO");
        // The console passes every permission check and gets the usage for a bare skb; Steve, with
        // no permissions, is refused.
        assertEquals("CONSOLE: " + usage + DENIED, run("skb", "/skb"));
        start("mcMMO", "skillboost.command");
        edit("mcMMO: 1.0", "mcMMO: 2.0");
        // With only skillboost.command the usage is shown but boost and reload are refused, so the
        // edited 2.0 stays unread and 10 XP stay 10.0.
        assertEquals("Steve: " + usage + DENIED + DENIED + "Steve gains 10.0 XP\n", run("/skb", "/skb mcmmo 3", "/skb reload", "xp 10 Mining"));
        start("mcMMO", "skillboost.*");
        assertEquals("Steve: " + usage + "Steve: " + PREFIX + "mcMMO XP boosted by 3.0\n", run("/skb mcmmo", "/skb mcmmo 3"));
    }

    @Test
    void tabCompletesWhatPermissionsAllow() throws Exception {
        start("Jobs", "skillboost.command.reload");
        // tab keeps the trailing empty word, so completion starts from nothing and only reload is
        // offered.
        assertEquals("[reload]\n", run("tab /skb "));
        start("Jobs", "skillboost.command.boost");
        // Only subcommands starting with m remain; amounts come as integers for mmocore and as
        // decimals for aurelium.
        assertEquals("[mcmmo, mmocore]\n", run("tab /skb m"));
        assertEquals("[1, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19]\n", run("tab /skb mmocore 1"));
        assertEquals("[1.0, 10.0, 11.0, 12.0, 13.0, 14.0, 15.0, 16.0, 17.0, 18.0, 19.0]\n", run("tab /skb aurelium 1"));
    }

    @Test
    void eachHookBoostsXpAndTellsTheGainAfterReload() throws Exception {
        // plugin, subcommand, config key, booster typed and as parsed, XP told and given
        for (String row : new String[] {"AureliumSkills aurelium Aurelium 2.5 2.5 25.0 25.0", "mcMMO mcmmo mcMMO 3 3.0 30.0 30.0",
            "Heroes heroes Heroes 2 2.0 20.0 20.0", "EcoSkills eco EcoSkills 4 4.0 40.0 40.0", "Jobs jobs Jobs 1.5 1.5 15.0 15.0",
            "MMOCore mmocore MMOCore 3 3 30 30", "SkillAPI skillapi SkillAPI 2 2 20.0 20",
            "ValhallaMMO valhallammo ValhallaMMO 2.5 2.5 25.0 25.0"}) {
            String[] hook = row.split(" ");
            start(hook[0]);
            assertEquals("CONSOLE: " + PREFIX + hook[0] + " XP boosted by " + hook[4] + "\n", run("skb " + hook[1] + " " + hook[3]));
            // Turns this hook's gain message on by text, so the line must appear exactly as false;
            // the reload below makes the plugin read it.
            Path config = edit(hook[2] + "-message: false", hook[2] + "-message: true");
            // The boost command must have saved the parsed amount under the hook's key.
            assertTrue(Files.readString(config).contains(hook[2] + ": " + hook[4] + "\n"), row);
            // For SkillAPI, for example, 2 × 10 is told as 20.0 while the int event keeps 20.
            assertEquals("CONSOLE: " + PREFIX + "Reloaded.\nSteve: " + PREFIX + "+" + hook[5]
                + " XP in Farming\nSteve gains " + hook[6] + " XP\n", run("skb reload", "xp 10 Farming"));
            // Lets the next row start a fresh plugin; the @AfterEach disable after the last row
            // does nothing more, because setEnabled ignores an unchanged state.
            server.disable();
        }
    }
}
