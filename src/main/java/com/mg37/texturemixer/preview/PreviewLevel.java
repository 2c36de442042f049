/*
 * Lazily builds one shared client-side level that menu previews can render blocks and entities
 * against without a running world. prepare assembles a frozen registry set on the background
 * executor and publishes it through a volatile field. get later reads that field, builds the
 * instance from the overworld dimension type and the plains biome, and caches it. A failure in
 * either step sets a flag that stops prepare and get from trying again, so callers then receive
 * null. The overrides answer world queries with fixed values and turn updates, sounds, events and
 * ticks into no-ops. Two nested helpers supply a chunk source that returns one empty chunk and an
 * entity getter that holds nothing.
 */
package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.TextureMixer;
import com.mojang.serialization.Lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.Util;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistrationInfo;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.AbortableIterationConsumer;
import net.minecraft.util.profiling.InactiveProfiler;
import net.minecraft.world.Difficulty;
import net.minecraft.world.TickRateManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ColorResolver;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.chunk.EmptyLevelChunk;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.ticks.BlackholeTickAccess;
import net.minecraft.world.ticks.LevelTickAccess;

import org.jetbrains.annotations.Nullable;

/**
 * A minimal standalone level for menu previews, built from the vanilla registries.
 *
 * <p>It holds no entities and does not tick: stone below y 0, air above, full light and a
 * single plains biome.
 */
public final class PreviewLevel extends Level {
    /**
     * Written once by the background task in prepare and read by get. It is volatile so the thread
     * calling get sees the finished registries once the task assigns them.
     */
    @Nullable
    private static volatile RegistryAccess.Frozen registries;
    /**
     * Non-null once a build has started and never reset, so later prepare calls return early, even
     * after that build failed.
     */
    @Nullable
    private static CompletableFuture<Void> loading;
    /**
     * Created only by get, on the caller's thread, and reused by every later call.
     */
    @Nullable
    private static PreviewLevel instance;
    /**
     * Set by a failed registry build or a failed level construction. Once true, prepare and get
     * stop attempting work and isLoading reports false.
     */
    private static volatile boolean failed;

    private final PreviewChunkSource chunkSource;
    private final TickRateManager tickRateManager = new TickRateManager();
    private final Scoreboard scoreboard = new Scoreboard();
    private final WorldBorder worldBorder = new WorldBorder();
    private final Holder<Biome> biome;
    private final RecipeManager recipes;

    private PreviewLevel(RegistryAccess.Frozen registries, Holder<DimensionType> dimensionType, Holder<Biome> biome) {
        // The level data has normal difficulty and is neither hardcore nor flat. The two booleans
        // after the profiler supplier mark the level client-side and not debug. The trailing zeros
        // are the biome zoom seed and the limit on chained neighbor updates.
        super(new ClientLevel.ClientLevelData(Difficulty.NORMAL, false, true),
                Level.OVERWORLD, registries, dimensionType, () -> InactiveProfiler.INSTANCE, true, false, 0, 0);
        this.biome = biome;
        // The chunk source keeps a reference back to this level and builds its single empty chunk
        // from the same biome used for tinting.
        this.chunkSource = new PreviewChunkSource(this, biome);
        this.recipes = new RecipeManager(registries);
    }

    /** Starts building the vanilla registries on a background thread. */
    public static void prepare() {
        // Returns early when the registries are ready, a build is already running or an earlier
        // attempt failed. This keeps repeated calls from get from queuing duplicate builds.
        if (registries != null || loading != null || failed) {
            return;
        }
        loading = CompletableFuture.runAsync(() -> {
            try {
                registries = buildRegistries();
            } catch (RuntimeException | LinkageError e) {
                TextureMixer.LOGGER.warn("Could not build vanilla registries for menu previews", e);
                failed = true;
            }
        }, Util.backgroundExecutor());
    }

    /**
     * True only while no outcome is known: no failure, no level and no registries. It turns false
     * as soon as the registries arrive, even before get has built the level.
     */
    public static boolean isLoading() {
        return !failed && instance == null && registries == null;
    }

    /**
     * Returns the shared preview level, creating it from the prepared registries the first
     * time; null while the registries are still loading or after a failure.
     */
    @Nullable
    public static PreviewLevel get() {
        // An existing instance is returned directly. After a failure with no instance, this
        // returns null without retrying.
        if (instance != null || failed) {
            return instance;
        }
        // The volatile field is read once into a local so the null check and the later use see the
        // same value.
        RegistryAccess.Frozen access = registries;
        if (access == null) {
            // The registries are not ready yet. This starts a build if none is running, and the
            // call returns null until that build finishes.
            prepare();
            return null;
        }
        try {
            // Each lookup throws if its entry is absent. The exception lands in the catch below,
            // which marks the preview level as failed.
            Holder<DimensionType> dimensionType = access.lookupOrThrow(Registries.DIMENSION_TYPE)
                    .getOrThrow(BuiltinDimensionTypes.OVERWORLD);
            Holder<Biome> biome = access.lookupOrThrow(Registries.BIOME)
                    .getOrThrow(Biomes.PLAINS);
            instance = new PreviewLevel(access, dimensionType, biome);
        } catch (RuntimeException | LinkageError e) {
            TextureMixer.LOGGER.warn("Could not create the menu preview world, falling back to model-only previews", e);
            failed = true;
        }
        return instance;
    }

    /** All built-in registries plus copies of the vanilla data registries not among them. */
    private static RegistryAccess.Frozen buildRegistries() {
        // The vanilla data registries, such as biomes and dimension types, are not part of
        // BuiltInRegistries, so they come from this generated lookup.
        HolderLookup.Provider lookup = VanillaRegistries.createLookup();
        List<Registry<?>> all = new ArrayList<>();
        // Built-in registries are used as they are. When a key exists in both sources, the
        // built-in registry wins, because the containsKey check below skips the generated copy.
        BuiltInRegistries.REGISTRY.forEach(all::add);
        lookup.listRegistries().forEach(key -> {
            if (!BuiltInRegistries.REGISTRY.containsKey(key.location())) {
                all.add(copy(lookup.lookupOrThrow(key)));
            }
        });
        // The combined list is wrapped in one immutable access and frozen so it can back a Level.
        return new RegistryAccess.ImmutableRegistryAccess(all).freeze();
    }

    /**
     * Copies the elements of a registry lookup into a new frozen registry, skipping values
     * that are already registered.
     */
    private static <T> Registry<T> copy(HolderLookup.RegistryLookup<T> source) {
        MappedRegistry<T> registry = new MappedRegistry<>(source.key(), Lifecycle.stable());
        source.listElements().forEach(holder -> {
            // A value already registered under an earlier key is skipped, so register is never
            // called twice with the same value. If two keys hold one value, only the first one
            // listed is kept.
            if (registry.getResourceKey(holder.value()).isEmpty()) {
                registry.register(holder.key(), holder.value(), RegistrationInfo.BUILT_IN);
            }
        });
        // Frozen so the copy is read-only, like the built-in registries it joins.
        return registry.freeze();
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        // Answers from the y coordinate alone and never consults the chunk source. For example, y
        // -1 gives stone and y 0 gives air.
        return pos.getY() < 0 ? Blocks.STONE.defaultBlockState() : Blocks.AIR.defaultBlockState();
    }

    @Override
    public FluidState getFluidState(BlockPos pos) {
        return Fluids.EMPTY.defaultFluidState();
    }

    @Override
    public int getBrightness(LightLayer lightLayer, BlockPos pos) {
        // Every position and light layer reports the maximum level 15, so previews render fully
        // lit whatever the light engine holds.
        return 15;
    }

    @Override
    public ChunkSource getChunkSource() {
        return chunkSource;
    }

    @Override
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    @Override
    protected LevelEntityGetter<Entity> getEntities() {
        // One shared empty getter, so entity queries made through the base class find nothing.
        return NoEntities.INSTANCE;
    }

    @Override
    public String gatherChunkSourceStats() {
        return "Texture Mixer preview";
    }

    @Nullable
    @Override
    public Entity getEntity(int id) {
        return null;
    }

    @Override
    public PotionBrewing potionBrewing() {
        return PotionBrewing.EMPTY;
    }

    @Override
    public FeatureFlagSet enabledFeatures() {
        return FeatureFlags.DEFAULT_FLAGS;
    }

    @Override
    public void gameEvent(Holder<GameEvent> gameEvent, Vec3 pos, GameEvent.Context context) {
    }

    @Override
    public LevelTickAccess<Block> getBlockTicks() {
        return BlackholeTickAccess.emptyLevelList();
    }

    @Override
    public LevelTickAccess<Fluid> getFluidTicks() {
        return BlackholeTickAccess.emptyLevelList();
    }

    @Override
    public TickRateManager tickRateManager() {
        return tickRateManager;
    }

    @Override
    public int getSeaLevel() {
        return 63;
    }

    @Override
    public float getShade(Direction direction, boolean shade) {
        if (!shade) {
            return 1.0f;
        }
        // The default branch covers only UP, the one direction not listed, which stays at full
        // brightness.
        return switch (direction) {
            case DOWN -> 0.5f;
            case NORTH, SOUTH -> 0.8f;
            case WEST, EAST -> 0.6f;
            default -> 1.0f;
        };
    }

    @Nullable
    @Override
    public MapItemSavedData getMapData(MapId mapId) {
        return null;
    }

    @Override
    public void setMapData(MapId mapId, MapItemSavedData mapData) {
    }

    @Override
    public MapId getFreeMapId() {
        // Always hands out id 0, because setMapData discards data and getMapData returns null.
        return new MapId(0);
    }

    @Override
    public void destroyBlockProgress(int breakerId, BlockPos pos, int progress) {
    }

    @Override
    public void playSeededSound(@Nullable Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed) {
    }

    @Override
    public void playSeededSound(@Nullable Player except, Entity sourceEntity, Holder<SoundEvent> sound, SoundSource soundSource, float volume, float pitch, long seed) {
    }

    @Override
    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    @Override
    public RecipeManager getRecipeManager() {
        return recipes;
    }

    @Override
    public int getBlockTint(BlockPos pos, ColorResolver resolver) {
        // Tints such as grass and foliage are computed from the level's one biome at the block's x
        // and z. The same x and z therefore give the same tint at any height.
        return resolver.getColor(biome.value(), pos.getX(), pos.getZ());
    }

    @Override
    public Holder<Biome> getUncachedNoiseBiome(int x, int y, int z) {
        // Every noise-biome query returns the same holder, whatever the coordinates.
        return biome;
    }

    @Override
    public WorldBorder getWorldBorder() {
        return worldBorder;
    }

    @Override
    public void levelEvent(@Nullable Player player, int type, BlockPos pos, int data) {
    }

    /**
     * Day-time state is not stored: the setters discard their argument and the getters return
     * fixed values.
     */
    public void setDayTimeFraction(float dayTimeFraction) {
    }

    public float getDayTimeFraction() {
        return 0.0f;
    }

    public float getDayTimePerTick() {
        return -1.0f;
    }

    public void setDayTimePerTick(float dayTimePerTick) {
    }

    public List<? extends Player> players() {
        // The preview has no players, so this is an immutable empty list.
        return List.of();
    }

    /**
     * Supplies the same empty chunk, positioned at chunk 0,0, for every request, whatever
     * coordinates, status or load flag are passed.
     */
    private static final class PreviewChunkSource extends ChunkSource {
        private final PreviewLevel level;
        private final EmptyLevelChunk chunk;
        private final LevelLightEngine lightEngine;

        PreviewChunkSource(PreviewLevel level, Holder<Biome> biome) {
            this.level = level;
            this.chunk = new EmptyLevelChunk(level, new ChunkPos(0, 0), biome);
            // The light engine is created with block light and sky light both disabled. Brightness
            // is answered by the level's getBrightness override instead.
            this.lightEngine = new LevelLightEngine(this, false, false);
        }

        @Nullable
        @Override
        public ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean load) {
            return chunk;
        }

        @Override
        public void tick(BooleanSupplier hasTimeLeft, boolean tickChunks) {
        }

        @Override
        public String gatherStats() {
            return "Texture Mixer preview";
        }

        @Override
        public int getLoadedChunksCount() {
            // Reports zero loaded chunks even though one shared chunk object exists.
            return 0;
        }

        @Override
        public LevelLightEngine getLightEngine() {
            return lightEngine;
        }

        @Override
        public BlockGetter getLevel() {
            return level;
        }
    }

    /**
     * A stateless empty entity view shared through INSTANCE. Its lookups return null, getAll
     * returns an empty list, and its visitor methods never call their consumer.
     */
    private static final class NoEntities implements LevelEntityGetter<Entity> {
        static final NoEntities INSTANCE = new NoEntities();

        @Nullable
        @Override
        public Entity get(int id) {
            return null;
        }

        @Nullable
        @Override
        public Entity get(UUID uuid) {
            return null;
        }

        @Override
        public Iterable<Entity> getAll() {
            return List.of();
        }

        @Override
        public <U extends Entity> void get(EntityTypeTest<Entity, U> test, AbortableIterationConsumer<U> consumer) {
        }

        @Override
        public void get(AABB area, Consumer<Entity> consumer) {
        }

        @Override
        public <U extends Entity> void get(EntityTypeTest<Entity, U> test, AABB area, AbortableIterationConsumer<U> consumer) {
        }
    }
}
