// Stand-in: Minecraft's Level.
package net.minecraft.world.level;

import java.util.function.Supplier;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.profiling.InactiveProfiler;
import net.minecraft.world.TickRateManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.ticks.LevelTickAccess;

/**
 * Implements only BlockGetter here, while Minecraft's Level implements LevelAccessor among other
 * interfaces.
 */
public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(
            ResourceLocation.withDefaultNamespace("dimension"), ResourceLocation.withDefaultNamespace("overworld"));

    /**
     * Every argument is ignored here, while Minecraft's Level constructor keeps the dimension,
     * registries, client-side flag and biome seed for its getters.
     */
    protected Level(ClientLevel.ClientLevelData levelData, ResourceKey<Level> dimension, RegistryAccess registryAccess,
            Holder<DimensionType> dimensionType, Supplier<InactiveProfiler> profiler, boolean isClientSide,
            boolean isDebug, long biomeZoomSeed, int maxChainedNeighborUpdates) {
    }

    public abstract int getBrightness(LightLayer lightLayer, BlockPos pos);
    public abstract ChunkSource getChunkSource();
    public abstract void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags);
    protected abstract LevelEntityGetter<Entity> getEntities();
    public abstract String gatherChunkSourceStats();
    public abstract Entity getEntity(int id);
    public abstract PotionBrewing potionBrewing();
    public abstract FeatureFlagSet enabledFeatures();
    public abstract void gameEvent(Holder<GameEvent> gameEvent, Vec3 pos, GameEvent.Context context);
    public abstract LevelTickAccess<Block> getBlockTicks();
    public abstract LevelTickAccess<Fluid> getFluidTicks();
    public abstract TickRateManager tickRateManager();
    public abstract int getSeaLevel();
    public abstract float getShade(Direction direction, boolean shade);
    public abstract MapItemSavedData getMapData(MapId mapId);
    public abstract void setMapData(MapId mapId, MapItemSavedData mapData);
    public abstract MapId getFreeMapId();
    public abstract void destroyBlockProgress(int breakerId, BlockPos pos, int progress);
    public abstract void playSeededSound(Player except, double x, double y, double z, Holder<SoundEvent> sound,
            SoundSource source, float volume, float pitch, long seed);
    public abstract void playSeededSound(Player except, Entity sourceEntity, Holder<SoundEvent> sound,
            SoundSource soundSource, float volume, float pitch, long seed);
    public abstract Scoreboard getScoreboard();
    public abstract RecipeManager getRecipeManager();
    public abstract int getBlockTint(BlockPos pos, ColorResolver resolver);
    public abstract Holder<Biome> getUncachedNoiseBiome(int x, int y, int z);
    public abstract WorldBorder getWorldBorder();
    public abstract void levelEvent(Player player, int type, BlockPos pos, int data);
}
