/*
 * Shows an update prompt for a newer app version. The constructor inflates the layout once and
 * wires the buttons. show() refills the message from productVersion and reads AppState.forceUpdate
 * on every call, so a new version or flag set between shows takes effect. When the update is
 * forced, the ignore button is hidden and the dialog cannot be cancelled, which leaves update as
 * the only button.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.AppUpdateActivity;
import com.syvilio.tabscanap.database.SoftwareProductVersion;

import app.config.AppState;

/**
 * Offers the newer app version in productVersion: "update" opens the update screen, the ignore
 * button (hidden for a forced update) closes the dialog.
 */
public final class ChoiceDialog extends Dialog {
    public final Activity activity;
    public SoftwareProductVersion productVersion;
    public final TextView messageView;
    public final TextView ignoreView;

    public ChoiceDialog(Activity activity, SoftwareProductVersion productVersion) {
        super(activity, R.style.CarLampDialogStyle);
        this.activity = activity;
        this.productVersion = productVersion;
        View view = View.inflate(activity, R.layout.dialog_a1_app_update, null);
        setContentView(view);
        this.messageView = view.findViewById(R.id.up_msg);
        this.ignoreView = view.findViewById(R.id.ignore_btn);
        view.findViewById(R.id.up_btn).setOnClickListener(v -> {
            // Dismisses before starting AppUpdateActivity, passing "toupdate_extra" as true.
            dismiss();
            Intent intent = new Intent(activity, AppUpdateActivity.class);
            intent.putExtra("toupdate_extra", true);
            activity.startActivity(intent);
        });
        this.ignoreView.setOnClickListener(new app.dialog.ActionDismissListener(this));
        // Touching outside never closes the dialog, forced or not; the back key is governed by
        // setCancelable in show().
        setCanceledOnTouchOutside(false);
    }

    /** Shows the summary of the current productVersion; a forced update cannot be ignored. */
    @Override
    public void show() {
        this.messageView.setText(this.productVersion.getSummary());
        this.ignoreView.setVisibility(AppState.forceUpdate ? View.GONE : View.VISIBLE);
        setCancelable(!AppState.forceUpdate);
        super.show();
    }
}
