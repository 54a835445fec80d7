/*
 * Shows a version summary and an update button in a CarLampDialogStyle window, with both click
 * handlers supplied by the caller. The ignore button appears only when a second handler is passed.
 * The dialog closes on the back key but not on an outside touch, and its window is sized to wrap
 * its content.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.tech.AdapterClickListener;
import com.syvilio.tabscanap.database.SoftwareProductVersion;

public final class AppUpdateDialog extends Dialog {
    public AppUpdateDialog(@NonNull Context context, SoftwareProductVersion softwareProductVersion, View.OnClickListener onClickListener, AdapterClickListener adapterClickListener) {
        super(context, R.style.CarLampDialogStyle);
        View inflate = View.inflate(context, R.layout.dialog_a1_app_update, null);
        // softwareProductVersion must not be null, because its summary is read just after this
        // without a check.
        setContentView(inflate);
        ((TextView) inflate.findViewById(R.id.up_msg)).setText(softwareProductVersion.getSummary());
        inflate.findViewById(R.id.up_btn).setOnClickListener(onClickListener);
        if (adapterClickListener != null) {
            TextView textView = (TextView) inflate.findViewById(R.id.ignore_btn);
            textView.setOnClickListener(adapterClickListener);
            textView.setVisibility(View.VISIBLE);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        getWindow().setLayout(-2, -2);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
