// Stand-in: Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;

public record RecipeManager(HolderLookup.Provider registries) {
}
