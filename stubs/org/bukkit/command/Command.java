/*
 * Passes execution straight to the set executor, without Bukkit PluginCommand's permission check
 * or usage message on false.
 */
package org.bukkit.command;

/**
 * Stand-in for Bukkit's Command.
 */
public class Command {

    private CommandExecutor executor;

    public void setExecutor(final CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(final CommandSender sender, final String label, final String[] args) {
        return this.executor.onCommand(sender, this, label, args);
    }
}
