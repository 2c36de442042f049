// Stand-in for Minecraft's EntityRenderers.
package net.minecraft.client.renderer.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public final class EntityRenderers {
    /** Public, as the mod's accessor mixin leaves it; the game registers each type's provider here. */
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static Map<PlayerSkin.Model, EntityRenderer<? extends Player>> createPlayerRenderers(
            EntityRendererProvider.Context context) {
        Map<PlayerSkin.Model, EntityRenderer<? extends Player>> renderers = new EnumMap<>(PlayerSkin.Model.class);
        for (PlayerSkin.Model model : PlayerSkin.Model.values()) {
            renderers.put(model, new PlayerRenderer(context, model == PlayerSkin.Model.SLIM));
        }
        return renderers;
    }
}
