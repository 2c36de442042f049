// Stand-in: Minecraft's MapItemSavedData.
package net.minecraft.world.level.saveddata.maps;

public final class MapItemSavedData {
}
