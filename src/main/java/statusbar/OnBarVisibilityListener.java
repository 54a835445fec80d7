/*
 * Single-method callback; ImmersionBarHelper installs it on the decor view during apply.
 */
package statusbar;

/**
 * Told when the navigation bar is shown (true) or hidden (false).
 */
public interface OnBarVisibilityListener {

    void onVisibilityChanged(boolean visible);
}
