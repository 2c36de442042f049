package com.mg37.texturemixer.compat;

import net.fabricmc.loader.api.FabricLoader;

/** Answers questions about the mod loader and the other mods it loaded. */
public final class Platform {

    private Platform() {
    }

    public static boolean isModLoaded(String id) {
        return FabricLoader.getInstance().isModLoaded(id);
    }
}
