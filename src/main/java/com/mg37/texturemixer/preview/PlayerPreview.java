package com.mg37.texturemixer.preview;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.EntityType;

/** The signed-in user, as player previews see it. */
public final class PlayerPreview {

    private PlayerPreview() {
    }

    public static boolean isPlayer(EntityType<?> type) {
        // Identity comparison, since each entity type is one registered instance.
        return type == EntityType.PLAYER;
    }

    /** The model of the user's own skin, slim or wide, as the game gives it. */
    public static PlayerSkin.Model skinModel() {
        Minecraft minecraft = Minecraft.getInstance();
        // Looked up anew on each call, from the signed-in profile.
        return minecraft.getSkinManager().getInsecureSkin(minecraft.getGameProfile()).model();
    }
}
