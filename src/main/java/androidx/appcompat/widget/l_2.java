/*
 * Switches the torch on through the camera2 CameraManager, which needs API 23.
 */
package androidx.appcompat.widget;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/**
 * Torch control of API 23 and later: switching it on.
 */
public final class l_2 {

    private l_2() {
    }

    /** Turns on the torch of the first camera. */
    public static void o(CameraManager manager) throws CameraAccessException {
        // Takes whatever id the manager lists first; when no camera is listed, index 0 throws
        // ArrayIndexOutOfBoundsException.
        manager.setTorchMode(manager.getCameraIdList()[0], true);
    }
}
