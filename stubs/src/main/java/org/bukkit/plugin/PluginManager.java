// Stand-in for the Bukkit API's PluginManager: the plug-ins present on the stand-in server and their listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<String, Plugin> plugins;
    private final List<Listener> listeners = new ArrayList<>();

    public PluginManager(Map<String, Plugin> plugins) { this.plugins = plugins; }
    public Plugin getPlugin(String name) { return plugins.get(name); }
    /**
     * The plug-in argument is ignored; Bukkit throws when that plug-in is not enabled and ties the
     * listener to it.
     */
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try { method.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                }
            }
        }
    }
}
