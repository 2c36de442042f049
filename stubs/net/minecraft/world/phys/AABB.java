// Stand-in: Minecraft's AABB.
package net.minecraft.world.phys;

public final class AABB {
}
