// Stand-in: Minecraft's SkinManager: the profile's id picks the model.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;

public final class SkinManager {
    public PlayerSkin getInsecureSkin(GameProfile profile) {
        return new PlayerSkin(PlayerSkin.Model.values()[Math.floorMod(profile.getId().hashCode(), 2)]);
    }
}
