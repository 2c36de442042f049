// Stand-in: Minecraft's Component; LANGUAGE holds the en_us strings.
package net.minecraft.network.chat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface Component {
    Map<String, String> LANGUAGE = new ConcurrentHashMap<>();

    String getString();

    static Component literal(String text) {
        // Compared by identity, unlike the game's components, which compare contents.
        return () -> text;
    }

    static Component translatable(String key) {
        return () -> LANGUAGE.getOrDefault(key, key);
    }
}
