package com.mg37.texturemixer.mixin;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** The game's renderer providers per entity type, so a renderer can be made again. */
@Mixin(EntityRenderers.class)
public interface EntityRenderersAccessor {
    /**
     * Returns the field's own map, so changes made through it alter the game's providers.
     */
    @Accessor("PROVIDERS")
    static Map<EntityType<?>, EntityRendererProvider<?>> texturemixer$providers() {
        // The mixin step replaces this body with a read of the field.
        throw new AssertionError();
    }
}
