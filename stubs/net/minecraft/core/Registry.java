// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.Iterator;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends HolderLookup.RegistryLookup<T>, Iterable<T> {
    default boolean containsKey(ResourceLocation location) {
        return listElements().anyMatch(holder -> holder.key().location().equals(location));
    }

    default Optional<ResourceKey<T>> getResourceKey(T value) {
        return listElements().filter(holder -> holder.value() == value).map(Holder.Reference::key).findFirst();
    }

    default ResourceLocation getKey(T value) {
        return getResourceKey(value).map(ResourceKey::location).orElse(null);
    }

    @Override
    default Iterator<T> iterator() {
        return listElements().map(Holder::value).iterator();
    }
}
