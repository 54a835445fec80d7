/*
 * Captures one preview frame for the plate screen. The NV21 bytes are encoded to JPEG, stored on
 * the activity, and then recognition starts. toJpeg is shared with the card screen's handler.
 */
package callback;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import com.syvilio.tabscanap.activity.insure.InsureShootPlateActivity;

import java.io.ByteArrayOutputStream;

/**
 * Takes the preview frame as the shot: it becomes the activity's JPEG photo, which is then
 * recognised.
 */
public final class PreviewCallback implements Camera.PreviewCallback {
    public final InsureShootPlateActivity activity;

    public PreviewCallback(InsureShootPlateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // A frame that arrives after the screen has started closing is dropped.
        if (this.activity.isFinishing()) {
            return;
        }
        // Stored before recognizeImage is called, so the photo is in place when recognition
        // starts.
        this.activity.photoBytes = toJpeg(data, camera);
        this.activity.recognizeImage();
    }

    /** The whole NV21 preview frame as JPEG at quality 90. */
    public static byte[] toJpeg(byte[] nv21, Camera camera) {
        // The size comes from the camera, so the dimensions match the NV21 buffer; a 640x480
        // preview yields a 640x480 JPEG of the whole frame.
        Camera.Size size = camera.getParameters().getPreviewSize();
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, size.width, size.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
        return out.toByteArray();
    }
}
