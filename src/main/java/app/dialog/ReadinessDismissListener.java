/*
 * Click listener for the readiness help dialog's OK button; it only dismisses that dialog.
 */
package app.dialog;

import android.view.View;

public final class ReadinessDismissListener implements View.OnClickListener {
    public final ReadinessHelpDialog helpDialog;

    public ReadinessDismissListener(ReadinessHelpDialog helpDialog) {
        this.helpDialog = helpDialog;
    }

    @Override
    public void onClick(View v) {
        this.helpDialog.dismiss();
    }
}
