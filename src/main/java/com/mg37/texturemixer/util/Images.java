package com.mg37.texturemixer.util;

import com.mojang.blaze3d.platform.NativeImage;

import java.util.function.Supplier;

import net.minecraft.client.renderer.texture.DynamicTexture;

/**
 * Bridges TextureMixer's canonical pixel order (0xAARRGGBB) and
 * {@link NativeImage}'s internal pixel order ({@code ABGR}).
 */
public final class Images {

    private Images() {
    }

    /** Returns the pixel at (x, y) in TextureMixer's canonical {@code 0xAARRGGBB} order. */
    public static int argb(NativeImage image, int x, int y) {
        // The name says RGBA, but the doc above treats the stored order as ABGR, so every read is
        // swapped.
        return abgrToArgb(image.getPixelRGBA(x, y));
    }

    /** Writes {@code value} in TextureMixer's canonical {@code 0xAARRGGBB} order. */
    public static void setArgb(NativeImage image, int x, int y, int value) {
        image.setPixelRGBA(x, y, abgrToArgb(value));
    }

    /**
     * The two orders differ only in the red and blue channels, so swapping
     * them converts in either direction.
     */
    static int abgrToArgb(int value) {
        // Example: 0x11223344 becomes 0x11443322; alpha and green stay put. The unsigned shift
        // keeps a set top bit from leaking into blue.
        return (value & 0xFF00FF00) | ((value & 0xFF) << 16) | ((value >>> 16) & 0xFF);
    }

    /**
     * Builds a {@link DynamicTexture} from {@code image}; the label is not used.
     */
    public static DynamicTexture texture(Supplier<String> label, NativeImage image) {
        // Ownership of the image passes to the returned texture.
        return new DynamicTexture(image);
    }
}
