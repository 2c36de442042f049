package com.mg37.texturemixer.compat;

import net.fabricmc.loader.api.FabricLoader;

/** Asks the mod loader about other mods. */
public final class Platform {

    private Platform() {
    }

    /**
     * True only for the exact id a loaded mod declares.
     */
    public static boolean isModLoaded(String id) {
        return FabricLoader.getInstance().isModLoaded(id);
    }
}
