// Stand-in: Minecraft's FeatureFlags.
package net.minecraft.world.flag;

public final class FeatureFlags {
    /**
     * An empty set holding no flags here, while Minecraft's default set holds the vanilla flag.
     */
    public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet();
}
