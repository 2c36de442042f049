// Stand-in: Minecraft's LevelEntityGetter.
package net.minecraft.world.level.entity;

import java.util.UUID;
import java.util.function.Consumer;
import net.minecraft.util.AbortableIterationConsumer;
import net.minecraft.world.phys.AABB;

public interface LevelEntityGetter<T> {
    T get(int id);
    T get(UUID uuid);
    Iterable<T> getAll();
    <U extends T> void get(EntityTypeTest<T, U> test, AbortableIterationConsumer<U> consumer);
    void get(AABB area, Consumer<T> consumer);
    <U extends T> void get(EntityTypeTest<T, U> test, AABB area, AbortableIterationConsumer<U> consumer);
}
