// Stand-in: Minecraft's RegistryAccess.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    interface Frozen extends RegistryAccess {
    }

    record ImmutableRegistryAccess(List<? extends Registry<?>> registries) implements Frozen {
        public Frozen freeze() {
            return this;
        }

        @Override
        public Stream<ResourceKey<? extends Registry<?>>> listRegistries() {
            return registries.stream().map(Registry::key);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
            // A missing registry throws NoSuchElementException here; the game throws
            // IllegalStateException.
            return (HolderLookup.RegistryLookup<T>) registries.stream().filter(registry -> registry.key().equals(key))
                    .findFirst().orElseThrow();
        }
    }
}
