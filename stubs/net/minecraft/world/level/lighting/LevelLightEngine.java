// Stand-in for Minecraft's LevelLightEngine.
package net.minecraft.world.level.lighting;

import net.minecraft.world.level.chunk.ChunkSource;

public final class LevelLightEngine {
    public LevelLightEngine(ChunkSource chunkSource, boolean hasBlockLight, boolean hasSkyLight) {
    }
}
