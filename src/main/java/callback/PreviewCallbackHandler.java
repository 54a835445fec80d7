/*
 * Card-screen counterpart of PreviewCallback: the frame is converted with PreviewCallback.toJpeg,
 * stored as imageBytes, and then the OCR request is sent.
 */
package callback;

import android.hardware.Camera;

import com.syvilio.tabscanap.activity.insure.InsureShootCardActivity;

/**
 * Takes the preview frame as the shot of the licence: it becomes the activity's JPEG image, which
 * is then sent for recognition.
 */
public final class PreviewCallbackHandler implements Camera.PreviewCallback {
    public final InsureShootCardActivity activity;

    public PreviewCallbackHandler(InsureShootCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive while the screen is finishing are ignored.
        if (this.activity.isFinishing()) {
            return;
        }
        // Set first, so sendOcrRequest finds the new image.
        this.activity.imageBytes = PreviewCallback.toJpeg(data, camera);
        this.activity.sendOcrRequest();
    }
}
