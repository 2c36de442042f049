// Stand-in: Minecraft's PotionBrewing.
package net.minecraft.world.item.alchemy;

public final class PotionBrewing {
    public static final PotionBrewing EMPTY = new PotionBrewing();
}
