// Stand-in: Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;

/**
 * Each type keeps its own key here, while Minecraft's getKey looks it up in the entity type
 * registry.
 */
public final class EntityType<T extends Entity> {
    public static final EntityType<Creeper> CREEPER = new EntityType<>("creeper");
    public static final EntityType<Player> PLAYER = new EntityType<>("player");
    private final ResourceLocation key;

    private EntityType(String name) {
        this.key = ResourceLocation.withDefaultNamespace(name);
    }

    public static ResourceLocation getKey(EntityType<?> type) {
        return type.key;
    }
}
