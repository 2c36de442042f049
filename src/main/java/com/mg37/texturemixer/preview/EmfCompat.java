package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.compat.Platform;

import traben.entity_model_features.EMFManager;

/** Calls into Entity Model Features, touching its classes only while it is loaded. */
public final class EmfCompat {

    private EmfCompat() {
    }

    public static void clearFileCaches() {
        // Checked first so EMFManager is never resolved while the mod is absent.
        if (Platform.isModLoaded("entity_model_features")) {
            EMFManager.resetInstance();
        }
    }
}
