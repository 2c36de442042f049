// Stand-in: Minecraft's ToastComponent: prints each toast in place of drawing it.
package net.minecraft.client.gui.components.toasts;

import java.util.*;

public final class ToastComponent {
    private final List<SystemToast> toasts = new ArrayList<>();

    public void addToast(SystemToast toast) {
        toasts.add(toast);
        System.out.println("[Toast] " + toast);
    }

    /** The stand-in's own. */
    public List<SystemToast> toasts() {
        return toasts;
    }
}
