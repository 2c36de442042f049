// Stand-in: Minecraft's LevelLightEngine.
package net.minecraft.world.level.lighting;

import net.minecraft.world.level.chunk.ChunkSource;

/**
 * Only holds its arguments here, while Minecraft's LevelLightEngine builds block and sky light
 * engines.
 */
public record LevelLightEngine(ChunkSource chunkSource, boolean hasBlockLight, boolean hasSkyLight) {
}
