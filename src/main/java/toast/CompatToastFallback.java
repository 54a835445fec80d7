/*
 * Keeps two pieces of state between calls: the window manager the view was added to and the view
 * now shown. This lets cancel remove the view from the same manager. Both show and cancel clear
 * the pending hide, so at most one view and one timer exist at a time.
 */
package toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Toast for when the app may not post notifications, which also hides system toasts: the toast
 * view is laid over the top activity's window and taken away after the toast's duration.
 */
public final class CompatToastFallback extends CompatToast {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field because this::cancel creates a new object on each use, and removeCallbacks
     * only matches the same instance.
     */
    private final Runnable hideRunnable = this::cancel;
    private WindowManager windowManager;
    private View shownView;

    public CompatToastFallback(Context context) {
        super(context);
    }

    @Override
    public void show() {
        // Clears any earlier view and pending hide first, so repeated shows never stack views.
        cancel();
        Activity activity = ActivityUtils.getTopActivity();
        View view = getView();
        // With no live activity or no custom view set, nothing is shown and the state stays
        // cleared.
        if (activity == null || activity.isFinishing() || view == null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        // The view is neither focusable nor touchable, so keys and touches keep going to the
        // activity beneath it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.gravity = getGravity();
        params.x = getXOffset();
        params.y = getYOffset();
        this.windowManager = activity.getWindowManager();
        this.windowManager.addView(view, params);
        this.shownView = view;
        // These are Android's usual toast lengths: 3.5 s for LENGTH_LONG and 2 s for anything
        // else.
        this.handler.postDelayed(this.hideRunnable, getDuration() == LENGTH_LONG ? 3500L : 2000L);
    }

    @Override
    public void cancel() {
        this.handler.removeCallbacks(this.hideRunnable);
        if (this.shownView != null) {
            try {
                this.windowManager.removeViewImmediate(this.shownView);
            } catch (IllegalArgumentException ignored) {
                // The activity's window went away with the view in it.
            }
            // Cleared even when removal failed, so the next cancel does not try again.
            this.shownView = null;
        }
    }
}
