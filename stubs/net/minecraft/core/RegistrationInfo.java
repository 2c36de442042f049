// Stand-in: Minecraft's RegistrationInfo.
package net.minecraft.core;

public final class RegistrationInfo {
    public static final RegistrationInfo BUILT_IN = new RegistrationInfo();
}
