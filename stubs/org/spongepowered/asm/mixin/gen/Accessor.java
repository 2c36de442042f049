// Stand-in: Mixin's @Accessor, kept at run time for the stand-in launcher.
package org.spongepowered.asm.mixin.gen;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Accessor {
    String value();
}
