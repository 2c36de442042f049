// Stand-in: Entity Model Features' EMFManager, which keeps no model caches here.
package traben.entity_model_features;

public final class EMFManager {
    public static void resetInstance() {
    }
}
