// Stand-in for the Minecraft server (not rebuilt here): it enables one plug-in, makes one skill plug-in present,
// and runs the lines typed at it by Steve and the console, as the README tells.
package org.bukkit;

import com.archyx.aureliumskills.api.event.XpGainEvent;
import com.gamingmesh.jobs.api.JobsExpGainEvent;
import com.gmail.nossr50.events.experience.McMMOPlayerXpGainEvent;
import com.herocraftonline.heroes.api.events.ExperienceChangeEvent;
import com.willfp.ecoskills.api.PlayerSkillExpGainEvent;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import me.athlaeos.valhallammo.events.PlayerSkillExperienceGainEvent;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, an interface that the server software implements, this class itself
 * loads and enables one plug-in and runs typed lines; of its methods only getPluginManager is
 * Bukkit's.
 */
public class Server {
    private final String skillPlugin;
    private final PluginManager pluginManager;
    private final Player steve;
    private final CommandSender console = new CommandSender("CONSOLE", permission -> true);
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private JavaPlugin plugin;

    public Server(String skillPlugin, String... permissions) {
        this.skillPlugin = skillPlugin;
        pluginManager = new PluginManager(Map.of(skillPlugin, new Plugin() {}));
        steve = new Player("Steve", Set.of(permissions)::contains);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args[1], Arrays.copyOfRange(args, 2, args.length));
        server.enable(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}), new File("plugins"));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            try { server.line(line); } catch (RuntimeException e) { e.printStackTrace(); }
        }
        server.disable();
        System.exit(0);
    }

    public void enable(ClassLoader loader, File plugins) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) { commands.put(name, new PluginCommand()); }
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(plugins, (String) description.get("name")), commands);
        plugin.setEnabled(true);
    }

    public void disable() { plugin.setEnabled(false); }
    public PluginManager getPluginManager() { return pluginManager; }

    public void line(String line) {
        if (line.startsWith("xp ")) {
            String[] words = line.split(" ", 3);
            System.out.println("Steve gains " + gain(words[1], words[2]) + " XP");
            return;
        }
        boolean tab = line.startsWith("tab ");
        String typed = tab ? line.substring(4) : line;
        CommandSender sender = typed.startsWith("/") ? steve : console;
        String[] words = typed.replaceFirst("^/", "").split(" ", tab ? -1 : 0);
        PluginCommand command = commands.get(words[0]);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (tab) {
            System.out.println(command.tabComplete(sender, words[0], args));
        } else {
            command.execute(sender, words[0], args);
        }
    }

    private Object gain(String amount, String name) {
        return switch (skillPlugin) {
            case "AureliumSkills" -> call(new XpGainEvent(steve, name, Double.parseDouble(amount))).getAmount();
            case "mcMMO" -> call(new McMMOPlayerXpGainEvent(steve, name, Float.parseFloat(amount))).getRawXpGained();
            case "Heroes" -> call(new ExperienceChangeEvent(steve, name, Double.parseDouble(amount))).getExpChange();
            case "EcoSkills" -> call(new PlayerSkillExpGainEvent(steve, name, Double.parseDouble(amount))).getAmount();
            case "Jobs" -> call(new JobsExpGainEvent(steve, name, Double.parseDouble(amount))).getExp();
            case "MMOCore" -> call(new net.Indyuce.mmocore.api.event.PlayerExperienceGainEvent(steve, name, Integer.parseInt(amount))).getExperience();
            case "SkillAPI" -> call(new com.sucy.skill.api.event.PlayerExperienceGainEvent(steve, name, Integer.parseInt(amount))).getExp();
            case "ValhallaMMO" -> call(new PlayerSkillExperienceGainEvent(steve, name, Double.parseDouble(amount))).getAmount();
            default -> throw new IllegalStateException(skillPlugin);
        };
    }

    /**
     * Bukkit's callEvent returns nothing; returning the event lets gain read the amount as the
     * listeners left it.
     */
    private <T extends Event> T call(T event) {
        pluginManager.callEvent(event);
        return event;
    }
}
