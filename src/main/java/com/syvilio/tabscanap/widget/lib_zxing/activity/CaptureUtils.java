package com.syvilio.tabscanap.widget.lib_zxing.activity;

import android.hardware.Camera;

/**
 * The scanner's shared state: the camera CaptureFragment has open, and its torch.
 */
@SuppressWarnings("deprecation")
public final class CaptureUtils {
    public static Camera camera;

    /**
     * Switches the torch of the open camera on or off.
     */
    public static void setFlashEnabled(boolean enabled) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /**
     * The outcome of a scan: the decoded text, or the scan given up.
     */
    public interface CaptureCallback {
        void onScanResult(String result);

        default void onScanCancelled() {
        }
    }
}
