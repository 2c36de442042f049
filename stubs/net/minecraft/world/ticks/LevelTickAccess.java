// Stand-in: Minecraft's LevelTickAccess.
package net.minecraft.world.ticks;

public interface LevelTickAccess<T> {
}
