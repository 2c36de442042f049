// Stand-in: Minecraft's EmptyLevelChunk.
package net.minecraft.world.level.chunk;

import net.minecraft.core.Holder;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;

public final class EmptyLevelChunk extends ChunkAccess {
    /**
     * Extends ChunkAccess directly and keeps none of its arguments here, while Minecraft's
     * EmptyLevelChunk extends LevelChunk.
     */
    public EmptyLevelChunk(Level level, ChunkPos pos, Holder<Biome> biome) {
    }
}
