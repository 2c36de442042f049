// Stand-in: Minecraft's EntityRenderers.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

/**
 * Starts empty, unlike the game's, which registers the vanilla providers when loaded.
 */
public final class EntityRenderers {
    /** Public, as the mixin step leaves it. */
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static Map<PlayerSkin.Model, EntityRenderer<? extends Player>> createPlayerRenderers(
            EntityRendererProvider.Context context) {
        return Map.of(PlayerSkin.Model.SLIM, new PlayerRenderer(context, true),
                PlayerSkin.Model.WIDE, new PlayerRenderer(context, false));
    }
}
