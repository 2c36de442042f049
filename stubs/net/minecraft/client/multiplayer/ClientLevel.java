// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.world.Difficulty;

public final class ClientLevel {
    public static final class ClientLevelData {
        public ClientLevelData(Difficulty difficulty, boolean hardcore, boolean isFlat) {
        }
    }
}
