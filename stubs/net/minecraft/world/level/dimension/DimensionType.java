// Stand-in: Minecraft's DimensionType.
package net.minecraft.world.level.dimension;

public final class DimensionType {
}
