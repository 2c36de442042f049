// Stand-in: Minecraft's Overlay.
package net.minecraft.client.gui.screens;

public abstract class Overlay {
}
