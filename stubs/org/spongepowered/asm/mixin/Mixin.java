// Stand-in: Mixin's @Mixin, kept at run time for the stand-in launcher.
package org.spongepowered.asm.mixin;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mixin {
    Class<?>[] value();
}
