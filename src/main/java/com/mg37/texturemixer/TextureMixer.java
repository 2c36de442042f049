package com.mg37.texturemixer;

import com.mg37.texturemixer.util.Notifier;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The client entry point that the game calls once the mod is loaded. */
public final class TextureMixer implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("texturemixer");

    @Override
    public void onInitializeClient() {
        // Queued warnings are shown from the end of each client tick, not when warn is called.
        ClientTickEvents.END_CLIENT_TICK.register(Notifier::flush);
    }
}
