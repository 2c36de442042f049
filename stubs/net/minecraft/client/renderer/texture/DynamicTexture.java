// Stand-in: Minecraft's DynamicTexture.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public final class DynamicTexture {
    private final NativeImage pixels;

    public DynamicTexture(NativeImage pixels) {
        // Only holds the image; the game's uploads it.
        this.pixels = pixels;
    }

    public NativeImage getPixels() {
        return pixels;
    }
}
