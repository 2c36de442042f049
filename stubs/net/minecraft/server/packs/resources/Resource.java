// Stand-in: Minecraft's Resource.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.nio.file.*;

/**
 * Reads straight from a file path, unlike Minecraft's Resource, which is opened from a pack.
 */
public record Resource(Path file) {
    public InputStream open() throws IOException {
        return Files.newInputStream(file);
    }
}
