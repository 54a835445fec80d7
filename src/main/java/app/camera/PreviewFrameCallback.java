/*
 * Hands one camera preview frame to a Handler as a message whose arg1 and arg2 are the width and
 * height of config.cameraResolution and whose obj is the raw frame bytes. It reads the resolution
 * that CameraManager.openDriver caches, so that must have run before frames arrive.
 */
package app.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

public final class PreviewFrameCallback implements Camera.PreviewCallback {

    public final CameraConfig config;
    public final boolean oneShot;
    public Handler handler;
    public int what;

    public PreviewFrameCallback(CameraConfig config, boolean oneShot) {
        this.config = config;
        this.oneShot = oneShot;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = config.cameraResolution;
        // When oneShot is false (API level 3 or lower), the callback unregisters itself on every
        // frame.
        if (!oneShot) {
            camera.setPreviewCallback(null);
        }
        if (handler != null) {
            Message message = handler.obtainMessage(what, cameraResolution.x,
                    cameraResolution.y, data);
            message.sendToTarget();
            // Clearing the handler lets only one frame through per handler assignment; later
            // frames are dropped until the handler is set again.
            handler = null;
        }
    }

}
