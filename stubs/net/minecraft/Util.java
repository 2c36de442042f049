// Stand-in: Minecraft's Util.
package net.minecraft;

import java.util.concurrent.*;

public final class Util {
    public static ExecutorService backgroundExecutor() {
        // The common pool, not the game's own worker pool.
        return ForkJoinPool.commonPool();
    }
}
