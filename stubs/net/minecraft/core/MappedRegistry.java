// Stand-in: Minecraft's MappedRegistry.
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final List<Holder.Reference<T>> holders = new ArrayList<>();
    private boolean frozen;

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle) {
        this.key = key;
    }

    public Holder.Reference<T> register(ResourceKey<T> key, T value, RegistrationInfo info) {
        if (frozen) {
            throw new IllegalStateException("Frozen registry: " + key);
        }
        // Duplicate keys are added again, where the game throws IllegalStateException.
        Holder.Reference<T> holder = new Holder.Reference<>(key, value);
        holders.add(holder);
        return holder;
    }

    public Registry<T> freeze() {
        frozen = true;
        return this;
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    @Override
    public Stream<Holder.Reference<T>> listElements() {
        return holders.stream();
    }
}
