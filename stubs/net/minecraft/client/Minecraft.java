// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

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
        return location -> {
            try (Stream<Path> packs = Files.list(resourcePackDirectory)) {
                return packs.map(pack -> pack.resolve("assets/" + location.namespace() + "/" + location.path()))
                        .filter(Files::isRegularFile).findFirst().map(Resource::new);
            } catch (IOException e) {
                return Optional.empty();
            }
        };
    }
}
