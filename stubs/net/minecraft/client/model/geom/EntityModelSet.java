// Stand-in: Minecraft's EntityModelSet.
package net.minecraft.client.model.geom;

public final class EntityModelSet {
}
