/*
 * Plain mutable bag of fields whose defaults are a transparent colour, alpha 0, light icons and no
 * hidden bars; ImmersionBarHelper reads it on each apply.
 */
package statusbar;

import android.graphics.Color;

/**
 * What ImmersionBarHelper applies to a window: status bar colour and how far it is darkened
 * (statusBarAlpha, 0 to 1), dark status bar icons, which bars are hidden, and a listener for the
 * navigation bar's visibility.
 */
public final class StatusBarParams {

    public int statusBarColor = Color.TRANSPARENT;

    public float statusBarAlpha;

    public boolean statusBarDarkFont;

    /** 0 shows both bars, 1 hides the status bar, 2 the navigation bar, 3 both. */
    public int barHide;

    /**
     * Null by default, in which case apply installs no listener.
     */
    public OnBarVisibilityListener visibilityListener;
}
