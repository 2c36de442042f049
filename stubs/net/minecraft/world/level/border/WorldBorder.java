// Stand-in: Minecraft's WorldBorder.
package net.minecraft.world.level.border;

public final class WorldBorder {
}
