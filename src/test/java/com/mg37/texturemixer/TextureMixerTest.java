/*
 * Drives the mod's preview code through a game that StandInLauncher starts anew before each test,
 * using a creeper renderer provider that counts its calls and reads the substituted model file
 * through its context. The tests check queued warnings shown as toasts on tick, the preview level
 * built in the background, ARGB pixel access, and baking and per-key caching of preview renderers.
 * They also check the null results and file removal when a bake cannot go ahead.
 */
package com.mg37.texturemixer;

import static org.junit.jupiter.api.Assertions.*;

import com.mg37.texturemixer.preview.*;
import com.mg37.texturemixer.util.*;
import com.mojang.blaze3d.platform.NativeImage;

import java.io.*;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.*;

import standin.StandInLauncher;

class TextureMixerTest {
    private static final ResourceLocation MODEL = ResourceLocation.withDefaultNamespace("optifine/cem/creeper.jem");
    private static final EntityType<Creeper> CREEPER = EntityType.CREEPER;
    /**
     * made counts PROVIDER calls and model keeps the last text it read; start resets made but
     * leaves model as it was.
     */
    private static int made;
    private static String model;
    private static final EntityRendererProvider<Creeper> PROVIDER = context -> {
        made++;
        // The file is read through the context's resource manager, so it exists only while the
        // preview files are served; otherwise orElseThrow fails with NoSuchElementException.
        try (var in = context.getResourceManager().getResource(MODEL).orElseThrow().open()) {
            model = new String(in.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new EntityRenderer<>(context) { };
    };
    private Minecraft minecraft;

    @BeforeEach
    void start() throws Exception {
        minecraft = StandInLauncher.start("entity_model_features");
        PreviewRenderers.clear();
        // Puts the counting provider back, since a test may swap in a throwing one or remove it.
        EntityRenderers.PROVIDERS.put(CREEPER, PROVIDER);
        made = 0;
    }

    private static Map<String, byte[]> files(String content) {
        // Paths are relative to the pack folder, so this one maps to MODEL: assets, then namespace
        // minecraft, then the path.
        return Map.of("assets/minecraft/optifine/cem/creeper.jem", content.getBytes());
    }

    private boolean served() {
        return minecraft.getResourceManager().getResource(MODEL).isPresent();
    }

    @Test
    void warningsShowAsToastsOnTheFirstTickWithoutAnOverlay() {
        Component second = Component.literal("second");
        Notifier.warn(Component.literal("first"));
        Notifier.warn(second);
        minecraft.setOverlay(new Overlay() { });
        StandInLauncher.tick();
        assertTrue(minecraft.getToasts().toasts().isEmpty());
        minecraft.setOverlay(null);
        StandInLauncher.tick();
        // Toast text is the title, then the message, so both warnings show in order, each titled
        // Texture Mixer.
        assertEquals("[Texture Mixer: first, Texture Mixer: second]", minecraft.getToasts().toasts().toString());
        assertSame(second, Notifier.lastMessage());
    }

    @Test
    void previewLevelIsBuiltOffThreadAndAnswersForEveryPosition() throws Exception {
        assertNull(PreviewLevel.get());
        PreviewLevel level = null;
        // Polls every 10 ms for at most 1000 tries, about ten seconds, because the level is built
        // off thread.
        for (int i = 0; level == null && i < 1000; i++) {
            Thread.sleep(10);
            level = PreviewLevel.get();
        }
        assertFalse(PreviewLevel.isLoading());
        assertSame(Blocks.STONE.defaultBlockState(), level.getBlockState(new BlockPos(5, -1, -7)));
        assertSame(Blocks.AIR.defaultBlockState(), level.getBlockState(new BlockPos(-300, 0, 12)));
        BlockPos pos = new BlockPos(4, 64, -2);
        // Each light layer tops out at 15, so a sum of 30 means both are full.
        assertEquals(30, level.getBrightness(LightLayer.SKY, pos) + level.getBrightness(LightLayer.BLOCK, pos));
        float[] shades = {0.5f, 1.0f, 0.8f, 0.8f, 0.6f, 0.6f};
        for (Direction face : Direction.values()) {
            // shades follows Direction order: DOWN 0.5, UP 1.0, NORTH and SOUTH 0.8, WEST and EAST
            // 0.6; unshaded faces stay 1.0.
            assertEquals(shades[face.ordinal()], level.getShade(face, true));
            assertEquals(1.0f, level.getShade(face, false));
        }
        var biome = level.getUncachedNoiseBiome(3, 70, -9);
        assertEquals(Biomes.PLAINS, ((Holder.Reference<?>) biome).key());
        // The resolver returns x*1000+z for plains, so 3998 = 4*1000 - 2 matches the block's own x
        // of 4 and z of -2.
        assertEquals(3998, level.getBlockTint(pos, (tinted, x, z) -> tinted == biome.value() ? (int) (x * 1000 + z) : 0));
        // Any chunk coordinates give the same chunk object.
        assertSame(level.getChunkSource().getChunk(0, 0, null, false), level.getChunkSource().getChunk(40, -9, null, true));
        assertNull(level.getEntity(1));
    }

    @Test
    void pixelsAreReadAndWrittenArgbOverTheStoredAbgr() {
        NativeImage image = new NativeImage(2, 2, false);
        Images.setArgb(image, 0, 1, 0x11223344);
        Images.setArgb(image, 1, 0, 0xFF80C0E0);
        assertEquals(0x11223344, Images.argb(image, 0, 1));
        assertEquals(0xFF80C0E0, Images.argb(image, 1, 0));
        // Stored as ABGR, the red and blue bytes swap: 0x11223344 becomes 0x11443322, while alpha
        // and green stay.
        assertEquals(0x11443322, image.getPixelRGBA(0, 1));
        assertEquals(0xFFE0C080, image.getPixelRGBA(1, 0));
        assertSame(image, Images.texture(() -> "preview", image).getPixels());
    }

    @Test
    void renderersAreBakedFromTheSubstitutedFilesAndCachedPerKey() {
        var first = PreviewRenderers.bake(CREEPER, "a", files("one"));
        assertEquals("one", model);
        // The same key a returns the cached renderer although the files differ, and the provider
        // is not called again.
        assertSame(first, PreviewRenderers.bake(CREEPER, "a", files("two")));
        PreviewRenderers.bake(CREEPER, "b", files("two"));
        assertEquals("two", model);
        assertEquals(2, made);
        // After baking, the preview files are expected to be gone from the packs.
        assertFalse(served());
        var player = (PlayerRenderer) PreviewRenderers.bake(EntityType.PLAYER, "a", files("one"));
        var skin = minecraft.getSkinManager().getInsecureSkin(minecraft.getGameProfile());
        // The player renderer is expected to match the user's own skin model, slim or wide.
        assertEquals(skin.model() == PlayerSkin.Model.SLIM, player.slim);
        PreviewRenderers.begin(CREEPER, first);
        assertSame(first, PreviewRenderers.active(CREEPER));
        assertNull(PreviewRenderers.active(EntityType.PLAYER));
        PreviewRenderers.clear();
        assertNull(PreviewRenderers.active(CREEPER));
    }

    @Test
    void nullWithoutFilesProviderOrEmfAndFilesRemovedAfterAThrow() throws Exception {
        assertNull(PreviewRenderers.bake(CREEPER, "a", Map.of()));
        EntityRenderers.PROVIDERS.put(CREEPER, (EntityRendererProvider<Creeper>) context -> {
            throw new IllegalStateException("broken model");
        });
        assertNull(PreviewRenderers.bake(CREEPER, "b", files("one")));
        assertFalse(served());
        // If the file were not served, orElseThrow would throw NoSuchElementException and this
        // assertion would fail, so it also proves the files are served during the action.
        assertThrows(IllegalStateException.class, () -> PreviewRenderers.withModelFiles(files("one"), () -> {
            minecraft.getResourceManager().getResource(MODEL).orElseThrow();
            throw new IllegalStateException("action failed");
        }));
        assertFalse(served());
        EntityRenderers.PROVIDERS.remove(CREEPER);
        assertNull(PreviewRenderers.bake(CREEPER, "c", files("one")));
        EntityRenderers.PROVIDERS.put(CREEPER, PROVIDER);
        StandInLauncher.start();
        assertNull(PreviewRenderers.bake(CREEPER, "d", files("one")));
        // PROVIDER never ran in this test: the empty files, the throwing provider, the removed
        // provider and the restart all stopped before it.
        assertEquals(0, made);
    }
}
