// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.RegistrationInfo;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;

public final class EntityType<T extends Entity> {
    public static final EntityType<Creeper> CREEPER = new EntityType<>("creeper");
    public static final EntityType<Player> PLAYER = new EntityType<>("player");

    private EntityType(String name) {
        BuiltInRegistries.ENTITY_TYPE.register(ResourceKey.create(Registries.ENTITY_TYPE,
                ResourceLocation.withDefaultNamespace(name)), this, RegistrationInfo.BUILT_IN);
    }

    public static ResourceLocation getKey(EntityType<?> type) {
        return BuiltInRegistries.ENTITY_TYPE.getKey(type);
    }
}
