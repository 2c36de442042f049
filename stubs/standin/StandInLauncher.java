// The stand-in launcher: the game's and Fabric Loader's part in starting the mod.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.bytebuddy.dynamic.loading.ClassReloadingStrategy;
import net.bytebuddy.implementation.FieldAccessor;
import net.bytebuddy.matcher.ElementMatchers;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.locale.Language;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

public final class StandInLauncher {
    /** Runs 20 client ticks with the mod and the mods named in the arguments loaded. */
    public static void main(String[] args) throws Exception {
        start(args);
        for (int i = 0; i < 20; i++) {
            tick();
        }
    }

    /** Starts the game once per JVM; a later call only changes which mods count as loaded. */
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
            Language.inject(read("assets/" + id + "/lang/en_us.json", Map.class));
            UUID user = UUID.nameUUIDFromBytes("Player".getBytes());
            new Minecraft(Files.createTempDirectory("game"), new GameProfile(user, "Player"));
            for (JsonElement entryPoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entryPoint.getAsString()).getConstructor().newInstance())
                        .onInitializeClient();
            }
        }
        return Minecraft.getInstance();
    }

    /** One client tick, at whose end END_CLIENT_TICK fires. */
    public static void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(Minecraft.getInstance());
    }

    /** Static accessors get a body that reads the target's field; the stand-ins implement the others. */
    private static void applyAccessors(Class<?> mixin) {
        for (Method method : mixin.getDeclaredMethods()) {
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
