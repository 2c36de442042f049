// Stand-in: Minecraft's Minecraft.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;
import java.nio.file.*;
import java.util.Arrays;
import java.util.stream.Stream;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.server.packs.resources.*;

public final class Minecraft {
    private static Minecraft instance;
    private final Path resourcePackDirectory;
    private final GameProfile profile;
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final SkinManager skinManager = new SkinManager();
    private final ToastComponent toasts = new ToastComponent();
    private Overlay overlay;

    public Minecraft(Path gameDirectory, GameProfile profile) {
        this.resourcePackDirectory = gameDirectory.resolve("resourcepacks");
        this.profile = profile;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Path getResourcePackDirectory() {
        return resourcePackDirectory;
    }

    public GameProfile getGameProfile() {
        return profile;
    }

    public EntityRenderDispatcher getEntityRenderDispatcher() {
        return entityRenderDispatcher;
    }

    public SkinManager getSkinManager() {
        return skinManager;
    }

    public ToastComponent getToasts() {
        return toasts;
    }

    public Overlay getOverlay() {
        return overlay;
    }

    public void setOverlay(Overlay overlay) {
        this.overlay = overlay;
    }

    /** Serves assets/namespace/path from the folder packs in the resourcepacks folder. */
    public ResourceManager getResourceManager() {
        // Scans every folder in resourcepacks on each call and serves the first match, so a file
        // shows or goes at once; the game serves only enabled packs, and only after a reload.
        return location -> Stream.ofNullable(resourcePackDirectory.toFile().listFiles()).flatMap(Arrays::stream)
                .map(pack -> pack.toPath().resolve("assets/" + location.namespace() + "/" + location.path()))
                .filter(Files::isRegularFile).findFirst().map(Resource::new);
    }
}
