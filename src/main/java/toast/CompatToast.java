/*
 * Plain Toast subclass that the API 25 and fallback toasts extend.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast, shown through the system.
 */
public class CompatToast extends Toast {
    public CompatToast(Context context) {
        super(context);
    }
}
