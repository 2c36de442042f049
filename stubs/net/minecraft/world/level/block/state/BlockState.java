// Stand-in: Minecraft's BlockState.
package net.minecraft.world.level.block.state;

public final class BlockState {
}
