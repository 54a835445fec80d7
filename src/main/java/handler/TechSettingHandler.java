/*
 * Three click actions each take the clicked view; the long-click hook is optional through its
 * empty default.
 */
package handler;

import android.view.View;

/**
 * Clicks on the tech settings screen.
 */
public interface TechSettingHandler {

    void about(View view);

    void update(View view);

    void bluetooth(View view);

    /** A long click on the Bluetooth row; nothing happens unless an implementation says so. */
    default void onBluetoothLongClick() {
    }
}
