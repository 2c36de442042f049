// Stand-in: Minecraft's PlayerRenderer; slim is the stand-in's own.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.player.Player;

public final class PlayerRenderer extends EntityRenderer<Player> {
    public final boolean slim;

    /**
     * Stores the flag; the game builds the model from it.
     */
    public PlayerRenderer(EntityRendererProvider.Context context, boolean useSlimModel) {
        super(context);
        this.slim = useSlimModel;
    }
}
