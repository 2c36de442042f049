// Stand-in: Minecraft's ItemInHandRenderer.
package net.minecraft.client.renderer;

public final class ItemInHandRenderer {
}
