// Stand-in: Minecraft's Vec3.
package net.minecraft.world.phys;

public final class Vec3 {
}
