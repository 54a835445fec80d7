/*
 * Callbacks for the menu entries home, back, refresh and settings.
 */
package app.ui.action;

public interface MenuActionListener {
    void onMenuHome();
    void onMenuBack();
    void onMenuRefresh();
    void onMenuSettings();
}
