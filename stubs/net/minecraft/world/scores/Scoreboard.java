// Stand-in: Minecraft's Scoreboard.
package net.minecraft.world.scores;

public final class Scoreboard {
}
