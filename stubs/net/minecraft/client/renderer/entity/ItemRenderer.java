// Stand-in: Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

public final class ItemRenderer {
}
