// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Language {
    private static final Map<String, String> STRINGS = new ConcurrentHashMap<>();

    public static void inject(Map<String, String> strings) {
        STRINGS.putAll(strings);
    }

    public static String getOrDefault(String key) {
        return STRINGS.getOrDefault(key, key);
    }
}
