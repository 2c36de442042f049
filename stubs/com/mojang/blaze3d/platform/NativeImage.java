// Stand-in: Minecraft's NativeImage: pixels stored ABGR, as the game does.
package com.mojang.blaze3d.platform;

public final class NativeImage {
    private final int width;
    private final int[] pixels;

    public NativeImage(int width, int height, boolean useCalloc) {
        this.width = width;
        this.pixels = new int[width * height];
    }

    /**
     * Unlike the game's, no bounds check.
     */
    public int getPixelRGBA(int x, int y) {
        return pixels[x + y * width];
    }

    public void setPixelRGBA(int x, int y, int abgr) {
        pixels[x + y * width] = abgr;
    }
}
