// Stand-in: Minecraft's Font.
package net.minecraft.client.gui;

public final class Font {
}
