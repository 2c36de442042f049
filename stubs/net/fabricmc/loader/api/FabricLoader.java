// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.util.List;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private volatile List<String> loaded = List.of();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return loaded.contains(id);
    }

    /** The stand-in launcher's part: marks the mods of this run loaded. */
    public void setLoadedMods(List<String> ids) {
        loaded = List.copyOf(ids);
    }
}
