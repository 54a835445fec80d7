/*
 * Registers a TorchCallback with a CameraManager so the caller hears when the torch turns on,
 * turns off or becomes unavailable.
 */
package androidx.appcompat.widget;

import android.hardware.camera2.CameraManager;

/**
 * Torch state callbacks of API 23 and later.
 */
public final class m_2 {

    private m_2() {
    }

    /** Registers the callback for torch changes, delivered on the calling thread's looper. */
    public static void k(CameraManager manager, CameraManager.TorchCallback callback) {
        // A null handler requires the calling thread to have a looper.
        manager.registerTorchCallback(callback, null);
    }
}
