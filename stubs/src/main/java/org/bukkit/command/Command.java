// Stand-in for the Bukkit API's Command (the Minecraft server is not rebuilt here).
package org.bukkit.command;

public abstract class Command {
}
