// Stand-in: Minecraft's PlayerSkin.
package net.minecraft.client.resources;

/**
 * Holds only the model, unlike the game's, which adds textures.
 */
public record PlayerSkin(Model model) {
    public enum Model {
        SLIM, WIDE
    }
}
