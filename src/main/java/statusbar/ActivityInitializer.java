/*
 * The constructor records whether the window is translucent, then adds a hidden, full-width view
 * as tall as the status bar at the top of the decor view for later tinting.
 */
package statusbar;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Puts a view behind the status bar of an activity whose status bar is translucent, so the bar
 * can be tinted; the view starts hidden.
 */
public final class ActivityInitializer {
    /** Whether the window draws under a translucent status bar. */
    public final boolean statusBarAvailable;
    public final View statusBarTintView;

    public ActivityInitializer(Activity activity) {
        Window window = activity.getWindow();
        // Read once here; later changes to the window flag are not reflected in this final field.
        this.statusBarAvailable = (window.getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        this.statusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight(activity.getResources()));
        params.gravity = Gravity.TOP;
        this.statusBarTintView.setLayoutParams(params);
        // GONE takes no space until something shows the view.
        this.statusBarTintView.setVisibility(View.GONE);
        ((ViewGroup) window.getDecorView()).addView(this.statusBarTintView);
    }

    private static int statusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, giving height 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
