// Stand-in: Minecraft's ClientLevel, of which the mod uses only the level data.
package net.minecraft.client.multiplayer;

import net.minecraft.world.Difficulty;

public final class ClientLevel {
    public record ClientLevelData(Difficulty difficulty, boolean hardcore, boolean isFlat) {
    }
}
