// Stand-in: Minecraft's EntityRenderDispatcher, with the mod's accessor mixin applied.
package net.minecraft.client.renderer.entity;

import com.mg37.texturemixer.mixin.EntityRenderDispatcherAccessor;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;

/**
 * Builds its own empty parts, while the game's dispatcher gets most of them from its constructor.
 */
public final class EntityRenderDispatcher implements EntityRenderDispatcherAccessor {
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderDispatcher = new BlockRenderDispatcher();
    private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final Font font = new Font();

    @Override
    public ItemRenderer texturemixer$itemRenderer() {
        return itemRenderer;
    }

    @Override
    public BlockRenderDispatcher texturemixer$blockRenderDispatcher() {
        return blockRenderDispatcher;
    }

    @Override
    public ItemInHandRenderer texturemixer$itemInHandRenderer() {
        return itemInHandRenderer;
    }

    @Override
    public EntityModelSet texturemixer$entityModels() {
        return entityModels;
    }

    @Override
    public Font texturemixer$font() {
        return font;
    }
}
