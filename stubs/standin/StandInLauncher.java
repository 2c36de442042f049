// The stand-in launcher: the game's and Fabric Loader's part in starting the mod.
package standin;

import com.google.gson.*;
import com.mojang.authlib.GameProfile;
import java.io.InputStreamReader;
import java.lang.reflect.*;
import java.nio.file.Files;
import java.util.*;
import net.bytebuddy.ByteBuddy;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.bytebuddy.dynamic.loading.ClassReloadingStrategy;
import net.bytebuddy.implementation.FieldAccessor;
import net.bytebuddy.matcher.ElementMatchers;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

public final class StandInLauncher {
    public static void main(String[] args) throws Exception {
        start(args);
        for (int i = 0; i < 20; i++) {
            tick();
        }
    }

    /** Starts the game once; later calls only change which mods are loaded. */
    public static Minecraft start(String... modIds) throws Exception {
        JsonObject mod = read("fabric.mod.json", JsonObject.class);
        String id = mod.get("id").getAsString();
        List<String> loaded = new ArrayList<>(List.of(modIds));
        loaded.add(0, id);
        FabricLoader.getInstance().setLoadedMods(loaded);
        System.out.println("Loaded mods: " + loaded);
        if (Minecraft.getInstance() == null) {
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                JsonObject mixins = read(config.getAsString(), JsonObject.class);
                for (JsonElement name : mixins.getAsJsonArray("client")) {
                    applyAccessors(Class.forName(mixins.get("package").getAsString() + "." + name.getAsString()));
                }
            }
            // Only this mod's en_us file is loaded, straight into a map, with no resource packs
            // involved.
            Component.LANGUAGE.putAll(read("assets/" + id + "/lang/en_us.json", Map.class));
            new Minecraft(Files.createTempDirectory("game"),
                    new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player"));
            for (JsonElement entryPoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entryPoint.getAsString()).getConstructor().newInstance())
                        .onInitializeClient();
            }
        }
        return Minecraft.getInstance();
    }

    public static void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(Minecraft.getInstance());
    }

    /** Static accessors read the target's field; stand-ins implement the others. */
    private static void applyAccessors(Class<?> mixin) {
        for (Method method : mixin.getDeclaredMethods()) {
            // Only static accessors are redefined here, each reading the named field of the first
            // @Mixin target; Mixin itself also applies injections, invokers and instance accessors
            // when classes load.
            if (method.isAnnotationPresent(Accessor.class) && Modifier.isStatic(method.getModifiers())) {
                ByteBuddyAgent.install();
                new ByteBuddy().redefine(mixin).method(ElementMatchers.is(method))
                        .intercept(FieldAccessor.ofField(method.getAnnotation(Accessor.class).value())
                                .in(mixin.getAnnotation(Mixin.class).value()[0]))
                        .make().load(mixin.getClassLoader(), ClassReloadingStrategy.fromInstalledAgent());
            }
        }
    }

    private static <T> T read(String resource, Class<T> type) throws Exception {
        try (InputStreamReader in = new InputStreamReader(StandInLauncher.class.getResourceAsStream("/" + resource))) {
            return new Gson().fromJson(in, type);
        }
    }
}
