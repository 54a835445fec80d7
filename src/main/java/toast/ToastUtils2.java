/*
 * Static toast front end. show(CharSequence) checks setup, drops empty text, and posts one task
 * that cancels, retexts and shows the shared toast. The Object overload and the showToast and
 * showMessage aliases all lead to it.
 */
package toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.i5_2;

/**
 * App-wide toasts. The application sets up toast, toastStyle and wrapper once; every show posts
 * to the main thread and reuses that one toast, so a new text replaces the one on screen.
 */
public final class ToastUtils2 {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static CompatToast toast;

    public static i5_2 toastStyle;

    public static ToastWrapper wrapper;

    private ToastUtils2() {
    }

    /**
     * The toast's text view, built from the given (application) context. It carries the id
     * android.R.id.message, which Toast.setText looks up in a custom view.
     */
    public static View createView(Context context) {
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        float density = context.getResources().getDisplayMetrics().density;
        // Padding is given in dp: at density 2, the 24 and 16 become 48 and 32 pixels, and the
        // corner radius becomes 20 pixels.
        int horizontal = (int) (24 * density);
        int vertical = (int) (16 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        // ARGB color with no red, green or blue and partial alpha, which gives translucent black.
        background.setColor(0xB3000000);
        background.setCornerRadius(10 * density);
        textView.setBackground(background);
        return textView;
    }

    public static void show(CharSequence text) {
        // Checked on the caller's thread before the empty-text test, so an unset toast throws even
        // for empty text.
        if (toast == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        // Tasks run on the main thread in post order, so when two calls come quickly, the second
        // text is the one left on screen.
        handler.post(() -> {
            toast.cancel();
            toast.setText(text);
            toast.show();
        });
    }

    public static void show(Object object) {
        // A null object is shown as the text "null" instead of being dropped.
        show(object != null ? object.toString() : "null");
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }
}
