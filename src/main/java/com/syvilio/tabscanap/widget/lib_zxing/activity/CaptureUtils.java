/*
 * Holds the camera that CaptureFragment opened in a static field, so code outside the fragment can
 * switch its torch, and declares the callback the fragment reports to. The field is null whenever
 * no camera is open.
 */
package com.syvilio.tabscanap.widget.lib_zxing.activity;

import android.hardware.Camera;

import java.util.List;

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
        String mode = enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> supportedModes = parameters.getSupportedFlashModes();
        // A device without a flash returns null or leaves the mode out; the camera is then left
        // unchanged.
        if (supportedModes == null || !supportedModes.contains(mode)) {
            return;
        }
        parameters.setFlashMode(mode);
        // Changes to the Parameters object take effect only once it is written back to the camera.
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
