// Stand-in: Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public interface Registry<T> extends HolderLookup.RegistryLookup<T>, Iterable<T> {
    default boolean containsKey(ResourceLocation location) {
        return listElements().anyMatch(holder -> holder.key().location().equals(location));
    }

    default Optional<ResourceKey<T>> getResourceKey(T value) {
        return listElements().filter(holder -> holder.value() == value).map(Holder.Reference::key).findFirst();
    }

    @Override
    default Iterator<T> iterator() {
        return listElements().map(Holder::value).iterator();
    }
}
