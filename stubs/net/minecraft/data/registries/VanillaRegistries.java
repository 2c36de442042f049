// Stand-in: Minecraft's VanillaRegistries: the overworld dimension type and the plains biome.
package net.minecraft.data.registries;

import com.mojang.serialization.Lifecycle;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.dimension.*;

public final class VanillaRegistries {
    public static HolderLookup.Provider createLookup() {
        MappedRegistry<DimensionType> dimensionTypes = new MappedRegistry<>(Registries.DIMENSION_TYPE, Lifecycle.stable());
        dimensionTypes.register(BuiltinDimensionTypes.OVERWORLD, new DimensionType(), RegistrationInfo.BUILT_IN);
        MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.BIOME, Lifecycle.stable());
        biomes.register(Biomes.PLAINS, new Biome(), RegistrationInfo.BUILT_IN);
        return new RegistryAccess.ImmutableRegistryAccess(List.of(dimensionTypes, biomes));
    }
}
