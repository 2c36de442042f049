// Stand-in: Minecraft's TickRateManager.
package net.minecraft.world;

public final class TickRateManager {
}
