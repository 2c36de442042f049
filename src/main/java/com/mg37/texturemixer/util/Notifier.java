package com.mg37.texturemixer.util;

import com.mg37.texturemixer.TextureMixer;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.network.chat.Component;

/**
 * Surfaces non-fatal warnings to the player through Minecraft's toast system.
 * Warnings are queued and only shown once {@link #flush(Minecraft)} is called
 * while no overlay is active.
 */
public final class Notifier {

    /**
     * Guarded by its own monitor because warn() may be called from threads other than the one
     * flushing.
     */
    private static final Queue<Component> PENDING = new ArrayDeque<>();
    /** Shared title for all warning toasts. */
    private static final Component TITLE = Component.translatable("texturemixer.name");
    /** The most recently shown toast body. */
    private static Component lastMessage;

    private Notifier() {
    }

    /** Queues a warning; the toast is rendered on the next successful flush. */
    public static void warn(Component message) {
        synchronized (PENDING) {
            PENDING.add(message);
        }
    }

    /** The most recently shown warning. */
    public static Component lastMessage() {
        return lastMessage;
    }

    /** Displays and discards any pending warnings; call once the HUD is available. */
    public static void flush(Minecraft minecraft) {
        ToastComponent toasts = minecraft.getToasts();
        // Hold back while an overlay (e.g. the initial resource reload) is active.
        if (toasts == null || minecraft.getOverlay() != null) {
            return;
        }

        Component message;
        // Polling one item per lock lets warn() add entries mid-flush; those are shown in this
        // same loop.
        while ((message = next()) != null) {
            // Set before the toast is tried, so it records a message even if showing it fails.
            lastMessage = message;
            try {
                toasts.addToast(SystemToast.multiline(minecraft,
                    new SystemToast.SystemToastId(6000L), TITLE, message));
            } catch (RuntimeException exception) {
                TextureMixer.LOGGER.warn("Could not show toast: {}", message.getString(), exception);
            }
        }
    }

    private static Component next() {
        synchronized (PENDING) {
            return PENDING.poll();
        }
    }
}
