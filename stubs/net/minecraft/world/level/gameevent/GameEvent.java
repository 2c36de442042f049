// Stand-in: Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

public final class GameEvent {
    public static final class Context {
    }
}
