/*
 * Toast subclass whose show swallows window-token errors.
 */
package toast;

import android.content.Context;
import android.view.WindowManager;

/**
 * Toast for Android 7.1, where showing can fail with a bad window token once the app went to the
 * background; such a failure drops the toast instead of crashing.
 */
public final class CompatToastApi25 extends CompatToast {
    public CompatToastApi25(Context context) {
        super(context);
    }

    @Override
    public void show() {
        try {
            // Only BadTokenException is caught; any other failure from showing still propagates.
            super.show();
        } catch (WindowManager.BadTokenException ignored) {
        }
    }
}
