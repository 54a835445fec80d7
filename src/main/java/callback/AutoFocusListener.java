/*
 * Drives the card screen's repeated autofocus. Each finished focus posts this runnable on the main
 * thread; running it asks CameraManager2 for another focus with this object as the callback, which
 * closes the loop.
 */
package callback;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.syvilio.tabscanap.activity.insure.InsureShootCardActivity;

import app.camera.CameraManager2;

/**
 * Keeps the camera focused: two seconds after each autofocus ends, focus runs again while the
 * screen is open.
 */
public final class AutoFocusListener implements Camera.AutoFocusCallback, Runnable {
    public final InsureShootCardActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AutoFocusListener(InsureShootCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Removing first leaves at most one refocus pending, even if focus callbacks arrive twice.
        this.handler.removeCallbacks(this);
        this.handler.postDelayed(this, FocusRunnable.REFOCUS_DELAY_MS);
    }

    @Override
    public void run() {
        // The loop stops once the screen is finishing or the camera manager is gone.
        if (!this.activity.isFinishing() && CameraManager2.instance != null) {
            CameraManager2.instance.requestAutoFocus(this);
        }
    }
}
