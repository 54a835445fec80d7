/*
 * Each with call makes a fresh helper for one activity; chained calls record title bar views,
 * status bar views and the hide mode, and apply writes flags, colour and view sizes in one pass.
 * Params are read only inside apply, so set them before calling it.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Lays a screen out under a transparent status bar: the window draws behind the bars, the views
 * given as title bar or status bar view make room for the status bar's height, and the params
 * set the bar colour, dark icons and which bars are hidden. Nothing reaches the window before
 * init or apply.
 */
public final class ImmersionBarHelper {

    /**
     * Tested with a bitwise AND in apply, so barHide values combine as bit flags.
     */
    private static final int FLAG_HIDE_STATUS_BAR = 1;

    private static final int FLAG_HIDE_NAVIGATION_BAR = 2;

    public final Activity activity;

    public final StatusBarParams params = new StatusBarParams();

    /** The same params under the name some screens use. */
    public final StatusBarParams barParams = params;

    private final List<View> titleBars = new ArrayList<>();

    private final List<View> statusBarViews = new ArrayList<>();

    /**
     * Static and weakly keyed: shared by all helpers, so a view sized by one helper is skipped by
     * another, and an entry vanishes once its view is collected.
     */
    private static final Map<View, Boolean> sizedTitleBars = new WeakHashMap<>();

    private ImmersionBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBarHelper with(Activity activity) {
        return new ImmersionBarHelper(activity);
    }

    public static ImmersionBarHelper with(Fragment fragment) {
        return new ImmersionBarHelper(fragment.requireActivity());
    }

    public static ImmersionBarHelper of(Activity activity) {
        return with(activity);
    }

    /** A view at the top of the screen that gets the status bar's height added above its content. */
    public ImmersionBarHelper titleBar(View view) {
        if (view != null) {
            titleBars.add(view);
        }
        return this;
    }

    public ImmersionBarHelper titleBar(int viewId) {
        // findViewById gives null when no view has the id; titleBar then ignores it.
        return titleBar(activity.findViewById(viewId));
    }

    public ImmersionBarHelper titleBarView(View view) {
        return titleBar(view);
    }

    public ImmersionBarHelper titleView(View view) {
        return titleBar(view);
    }

    public ImmersionBarHelper setTopView(int viewId) {
        return titleBar(viewId);
    }

    /** A placeholder view that takes exactly the status bar's height. */
    public ImmersionBarHelper statusBarView(View view) {
        if (view != null) {
            statusBarViews.add(view);
        }
        return this;
    }

    public ImmersionBarHelper hideBar(int barHide) {
        // Replaces the whole mode rather than adding bits: calling with 1 then 2 leaves only 2.
        params.barHide = barHide;
        return this;
    }

    public ImmersionBarHelper setBarMode(int barHide) {
        return hideBar(barHide);
    }

    public ImmersionBarHelper setStatusBarMode(int barHide) {
        return hideBar(barHide);
    }

    public ImmersionBarHelper setBarStyle(int barHide) {
        return hideBar(barHide);
    }

    public void init() {
        apply();
    }

    public void refreshParams() {
        apply();
    }

    /** Applies the params to the window and sizes the title bar and status bar views. */
    public void apply() {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // The translucent flag is cleared and system bar backgrounds enabled because
        // setStatusBarColor has no effect otherwise.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // blendARGB moves the colour toward black by statusBarAlpha: 0 keeps it, 1 gives black,
        // 0.5 halves each colour channel.
        window.setStatusBarColor(ColorUtils.blendARGB(params.statusBarColor, Color.BLACK, params.statusBarAlpha));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // The dark-icon flag exists only from API 23, so earlier versions ignore
        // statusBarDarkFont.
        if (params.statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if ((params.barHide & FLAG_HIDE_STATUS_BAR) != 0) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if ((params.barHide & FLAG_HIDE_NAVIGATION_BAR) != 0) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        // Any hidden bar adds IMMERSIVE_STICKY: a swipe shows the bars briefly and they hide again
        // by themselves.
        if (params.barHide != 0) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        decorView.setSystemUiVisibility(flags);
        // With no listener, a listener installed by an earlier apply stays on the decor view.
        final OnBarVisibilityListener listener = params.visibilityListener;
        if (listener != null) {
            decorView.setOnSystemUiVisibilityChangeListener(visibility ->
                    listener.onVisibilityChanged((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0));
        }
        int statusBarHeight = getStatusBarHeight();
        for (View view : titleBars) {
            // A view already sized keeps its size, so a second apply does not add the height twice.
            if (sizedTitleBars.put(view, Boolean.TRUE) != null) {
                continue;
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Only a fixed height grows: MATCH_PARENT (-1) and WRAP_CONTENT (-2) fail the test,
            // and a 56px bar under a 24px status bar becomes 80px.
            if (lp != null && lp.height >= 0) {
                lp.height += statusBarHeight;
                view.setLayoutParams(lp);
            }
            // Top padding grows in every case, so the content sits below the status bar even when
            // the height could not be raised.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
        for (View view : statusBarViews) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // A view not yet in a layout has no params; it gets full width and the bar height.
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            } else {
                // Set, not added, so repeated applies leave the height the same.
                lp.height = statusBarHeight;
            }
            view.setLayoutParams(lp);
        }
    }

    private int getStatusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
