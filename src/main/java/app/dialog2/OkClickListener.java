/*
 * Handles the single button of a BaseDialog: it runs the stored single-button callback when one is
 * set, then dismisses the dialog in every case.
 */
package app.dialog2;

import android.view.View;

public final class OkClickListener implements View.OnClickListener {
    public final BaseDialog dialog;

    public OkClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        BaseDialog dialog = this.dialog;
        BaseDialog.SingleButtonCallback singleButtonCallback = dialog.singleCallback;
        if (singleButtonCallback != null) {
            singleButtonCallback.onSingleClick();
        }
        dialog.dismiss();
    }
}
