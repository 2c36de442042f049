// Stand-in: Minecraft's SystemToast.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public record SystemToast(SystemToastId id, Component title, Component message) {
    public static SystemToast multiline(Minecraft minecraft, SystemToastId id, Component title, Component message) {
        return new SystemToast(id, title, message);
    }

    @Override
    public String toString() {
        // Stub-only text; the game's toast defines no toString.
        return title.getString() + ": " + message.getString();
    }

    public record SystemToastId(long displayTime) {
    }
}
