package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.TextureMixer;
import com.mg37.texturemixer.compat.Platform;
import com.mg37.texturemixer.mixin.EntityRenderDispatcherAccessor;
import com.mg37.texturemixer.mixin.EntityRenderersAccessor;
import com.mg37.texturemixer.pack.PreviewPack;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * Builds and caches preview entity renderers.
 *
 * <p>When Entity Model Features is loaded, renderers are baked fresh while the substituted
 * model files are written to the preview pack, and cached per type and cache key; the files
 * are removed again afterwards.
 */
public final class PreviewRenderers {
    /**
     * An Optional.empty() entry records a failed or unsupported bake, so that type and key is
     * never retried until clear().
     */
    private static final Map<String, Optional<EntityRenderer<?>>> CACHE = new HashMap<>();
    @Nullable
    private static EntityType<?> activeType;
    @Nullable
    private static EntityRenderer<?> activeRenderer;

    private PreviewRenderers() {
    }

    /** True when baking renderers can produce different models than the vanilla collected ones. */
    public static boolean modelsCanDiffer() {
        return Platform.isModLoaded("entity_model_features");
    }

    /** The active baked renderer if it belongs to the given type, null otherwise. */
    @Nullable
    public static EntityRenderer<?> active(@Nullable EntityType<?> type) {
        // Matched by identity; a null type never matches, even when no renderer is active.
        return type != null && type == activeType ? activeRenderer : null;
    }

    public static void begin(EntityType<?> type, EntityRenderer<?> renderer) {
        activeType = type;
        activeRenderer = renderer;
    }

    public static void end() {
        activeType = null;
        activeRenderer = null;
    }

    /** Returns a renderer baked from the substituted models, cached per type and pack content. */
    @Nullable
    public static EntityRenderer<?> bake(EntityType<?> type, String cacheKey, Map<String, byte[]> modelFiles) {
        // With no files, or without Entity Model Features, baking would give the vanilla models,
        // so the caller uses the collected renderers.
        if (modelFiles.isEmpty() || !modelsCanDiffer()) {
            return null;
        }
        // Player renderers depend on the chosen skin model, which goes into the key so switching
        // it does not reuse the other variant.
        String skinModel = PlayerPreview.isPlayer(type) ? "|" + PlayerPreview.skinModel() : "";
        String key = type + "|" + cacheKey + skinModel;
        // computeIfAbsent with an Optional lets null results be cached too; a null value would
        // never be stored.
        return CACHE.computeIfAbsent(key, k -> Optional.ofNullable(create(type, modelFiles)))
                .orElse(null);
    }

    public static void clear() {
        CACHE.clear();
        // Also drops the active renderer, because it may come from the cleared cache.
        end();
    }

    /**
     * Runs the given action with the model files written to the preview pack. Always removes
     * the files and clears the model caches afterwards.
     */
    public static void withModelFiles(Map<String, byte[]> modelFiles, Runnable action) {
        try {
            PreviewPack.write(modelFiles);
            // File caches are cleared after writing so the action reads the new files, not ones
            // cached earlier.
            EmfCompat.clearFileCaches();
            action.run();
        } catch (IOException e) {
            TextureMixer.LOGGER.warn("Could not write the preview models", e);
        } finally {
            // Runs on success, failure and on exceptions from the action, so no substituted model
            // stays in the pack.
            PreviewPack.clearFiles();
            EmfCompat.clearFileCaches();
        }
    }

    @Nullable
    private static EntityRenderer<?> create(EntityType<?> type, Map<String, byte[]> modelFiles) {
        EntityRendererProvider<?> provider = EntityRenderersAccessor.texturemixer$providers().get(type);
        // Player renderers are not in the provider map, so only players may go on without a
        // provider.
        if (provider == null && !PlayerPreview.isPlayer(type)) {
            return null;
        }
        Minecraft minecraft = Minecraft.getInstance();
        EntityRenderDispatcher dispatcher = minecraft.getEntityRenderDispatcher();
        EntityRenderDispatcherAccessor parts = (EntityRenderDispatcherAccessor) dispatcher;
        try {
            PreviewPack.write(modelFiles);
            EmfCompat.clearFileCaches();
            // A fresh context reads models through the resource manager while the files are in the
            // pack.
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher,
                    parts.texturemixer$itemRenderer(),
                    parts.texturemixer$blockRenderDispatcher(),
                    parts.texturemixer$itemInHandRenderer(),
                    minecraft.getResourceManager(),
                    parts.texturemixer$entityModels(),
                    parts.texturemixer$font());
            if (provider == null) {
                var players = EntityRenderers.createPlayerRenderers(context);
                EntityRenderer<? extends Player> player = players.get(PlayerPreview.skinModel());
                // If no renderer matches the skin model, any player renderer is used; this assumes
                // the map is not empty.
                return player != null ? player : players.values().iterator().next();
            }
            return provider.create(context);
        } catch (Exception | LinkageError e) {
            TextureMixer.LOGGER.warn("Could not build the preview model of {}", EntityType.getKey(type), e);
            return null;
        } finally {
            PreviewPack.clearFiles();
            EmfCompat.clearFileCaches();
        }
    }
}
