// Stand-in for Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;

public final class RecipeManager {
    public RecipeManager(HolderLookup.Provider registries) {
    }
}
