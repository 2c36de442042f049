// Stand-in: Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.util.List;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private volatile List<String> loaded = List.of();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        // Empty until setLoadedMods; Fabric always reports minecraft loaded.
        return loaded.contains(id);
    }

    /** The launcher's part. */
    public void setLoadedMods(List<String> ids) {
        loaded = List.copyOf(ids);
    }
}
