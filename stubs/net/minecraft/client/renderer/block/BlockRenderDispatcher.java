// Stand-in: Minecraft's BlockRenderDispatcher.
package net.minecraft.client.renderer.block;

public final class BlockRenderDispatcher {
}
