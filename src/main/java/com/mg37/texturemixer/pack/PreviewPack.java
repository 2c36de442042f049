package com.mg37.texturemixer.pack;

import com.mg37.texturemixer.TextureMixer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;

/** The folder resource pack that substituted model files are written to for a preview. */
public final class PreviewPack {
    /** Only what write() put in the pack is removed, never files placed there by hand. */
    private static final Set<Path> WRITTEN = new LinkedHashSet<>();

    private PreviewPack() {
    }

    /** Writes each file, keyed by its path inside the pack, creating the pack when absent. */
    public static void write(Map<String, byte[]> files) throws IOException {
        Path pack = Minecraft.getInstance().getResourcePackDirectory().resolve("texturemixer_preview");
        Path mcmeta = pack.resolve("pack.mcmeta");
        if (Files.notExists(mcmeta)) {
            Files.createDirectories(pack);
            Files.writeString(mcmeta, "{\"pack\":{\"pack_format\":34,\"description\":\"Texture Mixer previews\"}}");
        }
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            Path path = pack.resolve(file.getKey());
            // Recorded first, so a file left half written is removed too.
            WRITTEN.add(path);
            Files.createDirectories(path.getParent());
            Files.write(path, file.getValue());
        }
    }

    /** Removes the files written since the last call. */
    public static void clearFiles() {
        for (Path path : WRITTEN) {
            try {
                Files.deleteIfExists(path);
            } catch (IOException e) {
                TextureMixer.LOGGER.warn("Could not remove the preview file {}", path, e);
            }
        }
        WRITTEN.clear();
    }
}
