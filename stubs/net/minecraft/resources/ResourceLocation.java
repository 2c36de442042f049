// Stand-in: Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation withDefaultNamespace(String path) {
        // No path check; the game rejects invalid path characters.
        return new ResourceLocation("minecraft", path);
    }
}
