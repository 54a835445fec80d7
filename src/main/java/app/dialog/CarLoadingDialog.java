/*
 * Blocking loading dialog that shows either a LoadProgress view set to a given value or a plain
 * load bar image, plus an optional message. The constructor inflates the layout, keeps references
 * to its views and calls updateView once. Callers may later change useProgress, text or progress
 * and call updateView again to refresh the display.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.hardcustom.LoadProgress;
import com.xiaomi.push.e1_2;
import app.config.AppState;

public final class CarLoadingDialog extends Dialog{
    /**
     * Chooses between the LoadProgress view (true, the default) and the plain load bar; only
     * updateView reads it.
     */
    public boolean useProgress = true;
    public TextView textView;
    public ImageView loadBar;
    public LoadProgress loadProgress;
    public String text;
    public int progress;
    public ImageView customLoading;

    public CarLoadingDialog(@NonNull Context context, String text, int progress) {
        super(context, R.style.DialogStyle);

        this.text = text;
        this.progress = progress;

        View ct = View.inflate(this.getContext(), R.layout.dialog_a1_car_loading, null);
        this.loadBar = ct.findViewById(R.id.dialog_load_bar);
        this.loadProgress = ct.findViewById(R.id.load_base);
        this.textView = ct.findViewById(R.id.dialog_tv);
        this.customLoading = ct.findViewById(R.id.loading_custom);
        this.setContentView(ct);
        // Neither the back key nor outside touches close it, so the owner must dismiss it.
        this.setCancelable(false);
        // Zero turns off window animations, so the dialog appears and disappears without a
        // transition.
        this.getWindow().setWindowAnimations(0);
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(CommonHelper.getColorRes(R.color.black85)));
        this.updateView();
    }

    public final void updateView() {
        if (this.useProgress) {
            this.loadProgress.setVisibility(View.VISIBLE);
            this.loadBar.setVisibility(View.GONE);
            this.loadProgress.setProgress(this.progress);
        } else {
            this.loadProgress.setVisibility(View.GONE);
            this.loadBar.setVisibility(View.VISIBLE);
        }

        // Null or empty text hides the message view entirely rather than leaving a blank line.
        if (TextUtils.isEmpty(this.text)) {
            this.textView.setVisibility(View.GONE);
        } else {
            this.textView.setVisibility(View.VISIBLE);
            this.textView.setText(this.text);
        }

        String mode = AppState.currentMode;
        // The custom loading image is shown only when e1_2.r() returns exactly "CUSTOM_9XX"; any
        // other value, including null, hides it.
        if ("CUSTOM_9XX".equals(e1_2.r())) {
            this.customLoading.setVisibility(View.VISIBLE);
        } else {
            this.customLoading.setVisibility(View.GONE);
        }
    }

}
