// Stand-in: Minecraft's SoundEvent.
package net.minecraft.sounds;

public final class SoundEvent {
}
