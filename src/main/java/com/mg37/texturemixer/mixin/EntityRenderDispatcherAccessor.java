/*
 * Gives read access to five private fields of the game's entity render dispatcher. The mixin step
 * makes the dispatcher implement this interface, so code casts the dispatcher to it and calls one
 * getter per field.
 */
package com.mg37.texturemixer.mixin;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** The dispatcher's parts that a fresh renderer context is built from. */
@Mixin(EntityRenderDispatcher.class)
public interface EntityRenderDispatcherAccessor {
    /**
     * Each quoted name must match a field of the dispatcher, or applying the mixin fails.
     */
    @Accessor("itemRenderer")
    ItemRenderer texturemixer$itemRenderer();

    @Accessor("blockRenderDispatcher")
    BlockRenderDispatcher texturemixer$blockRenderDispatcher();

    @Accessor("itemInHandRenderer")
    ItemInHandRenderer texturemixer$itemInHandRenderer();

    @Accessor("entityModels")
    EntityModelSet texturemixer$entityModels();

    @Accessor("font")
    Font texturemixer$font();
}
