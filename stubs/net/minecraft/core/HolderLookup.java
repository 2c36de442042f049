// Stand-in: Minecraft's HolderLookup.
package net.minecraft.core;

import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
    Stream<Holder.Reference<T>> listElements();

    interface RegistryLookup<T> extends HolderLookup<T> {
        ResourceKey<? extends Registry<T>> key();

        default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
            // Throws NoSuchElementException, where the game throws IllegalStateException.
            return listElements().filter(holder -> holder.key().equals(key)).findFirst().orElseThrow();
        }
    }

    interface Provider {
        Stream<ResourceKey<? extends Registry<?>>> listRegistries();

        <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);
    }
}
