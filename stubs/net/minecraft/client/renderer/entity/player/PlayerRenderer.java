// Stand-in for Minecraft's PlayerRenderer; isSlim is the stand-in's own, to tell the two apart.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.player.Player;

public final class PlayerRenderer extends EntityRenderer<Player> {
    private final boolean slim;

    public PlayerRenderer(EntityRendererProvider.Context context, boolean useSlimModel) {
        super(context);
        this.slim = useSlimModel;
    }

    public boolean isSlim() {
        return slim;
    }
}
