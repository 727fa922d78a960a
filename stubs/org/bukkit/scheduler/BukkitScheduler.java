package org.bukkit.scheduler;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for Bukkit's scheduler, 20 ticks a second; the calling thread stands for the main thread.
 */
public class BukkitScheduler {

    public void runTask(final Plugin plugin, final Runnable task) {
        // Runs at once; Bukkit waits for the next tick.
        task.run();
    }

    public void runTaskLaterAsynchronously(final Plugin plugin, final Runnable task, final long delay) {
        CompletableFuture.delayedExecutor(delay * 50, TimeUnit.MILLISECONDS, Runnable::run).execute(task);
    }
}
