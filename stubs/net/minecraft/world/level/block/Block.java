// Stand-in: Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public final class Block {
    /**
     * Each block keeps one BlockState with no properties here, not one built from a state
     * definition as in Minecraft.
     */
    private final BlockState defaultState = new BlockState();

    public BlockState defaultBlockState() {
        return defaultState;
    }
}
