// Stand-in: Minecraft's Fluid.
package net.minecraft.world.level.material;

public final class Fluid {
    private final FluidState defaultState = new FluidState();

    /**
     * Each fluid keeps one FluidState with no properties here, not one built from a state
     * definition as in Minecraft.
     */
    public FluidState defaultFluidState() {
        return defaultState;
    }
}
