// Stand-in: Minecraft's SkinManager: with no skin textures here, the id picks the model.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;

public final class SkinManager {
    public PlayerSkin getInsecureSkin(GameProfile profile) {
        return new PlayerSkin(PlayerSkin.Model.values()[Math.floorMod(profile.getId().hashCode(), 2)]);
    }
}
