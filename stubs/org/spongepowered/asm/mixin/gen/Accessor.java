// Stand-in for Mixin's @Accessor, kept at run time for the stand-in launcher.
package org.spongepowered.asm.mixin.gen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Accessor {
    String value();
}
