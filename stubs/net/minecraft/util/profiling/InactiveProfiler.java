// Stand-in: Minecraft's InactiveProfiler.
package net.minecraft.util.profiling;

public final class InactiveProfiler {
    public static final InactiveProfiler INSTANCE = new InactiveProfiler();
}
