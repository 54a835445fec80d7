/*
 * Runs the same focus loop as AutoFocusListener, but for the plate screen; both classes use the
 * delay constant declared here.
 */
package callback;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.syvilio.tabscanap.activity.insure.InsureShootPlateActivity;

import app.camera.CameraManager2;

/**
 * Keeps the camera focused: two seconds after each autofocus ends, focus runs again while the
 * screen is open.
 */
public final class FocusRunnable implements Camera.AutoFocusCallback, Runnable {
    /**
     * Two seconds pass between the end of one autofocus and the next request.
     */
    public static final long REFOCUS_DELAY_MS = 2000L;
    public final InsureShootPlateActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FocusRunnable(InsureShootPlateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Any pending run is cancelled before posting, so repeated callbacks never stack up
        // refocus requests.
        this.handler.removeCallbacks(this);
        this.handler.postDelayed(this, REFOCUS_DELAY_MS);
    }

    @Override
    public void run() {
        // Each run requests autofocus with this object as the callback, which schedules the next
        // run. A finishing screen or a missing camera manager ends the cycle.
        if (!this.activity.isFinishing() && CameraManager2.instance != null) {
            CameraManager2.instance.requestAutoFocus(this);
        }
    }
}
