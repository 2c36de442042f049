package com.mg37.texturemixer.pack;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

/** The folder resource pack that substituted model files are written to for a preview. */
public final class PreviewPack {
    /**
     * Paths written since the last clearFiles; a path written twice is listed twice.
     */
    private static final List<Path> WRITTEN = new ArrayList<>();

    private PreviewPack() {
    }

    /** Writes each file, keyed by its path inside the pack, creating the pack when absent. */
    public static void write(Map<String, byte[]> files) throws IOException {
        Path pack = Minecraft.getInstance().getResourcePackDirectory().resolve("texturemixer_preview");
        // Written once; an existing pack.mcmeta is kept as it is.
        if (Files.notExists(pack.resolve("pack.mcmeta"))) {
            Files.createDirectories(pack);
            Files.writeString(pack.resolve("pack.mcmeta"),
                    "{\"pack\":{\"pack_format\":34,\"description\":\"Texture Mixer previews\"}}");
        }
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            // Keys are pack-relative, like assets/minecraft/optifine/cem/creeper.jem.
            Path path = pack.resolve(file.getKey());
            // Recorded first, so a half-written file is removed too.
            WRITTEN.add(path);
            Files.createDirectories(path.getParent());
            Files.write(path, file.getValue());
        }
    }

    /** Removes the files written since the last call. */
    public static void clearFiles() {
        // Only these files go; their folders and pack.mcmeta stay, and failed deletes are ignored.
        WRITTEN.forEach(path -> path.toFile().delete());
        WRITTEN.clear();
    }
}
