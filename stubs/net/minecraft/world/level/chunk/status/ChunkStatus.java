// Stand-in: Minecraft's ChunkStatus.
package net.minecraft.world.level.chunk.status;

public final class ChunkStatus {
}
