/*
 * Handles the cancel button of a BaseDialog: it runs the stored cancel callback when one is set,
 * then dismisses the dialog in every case.
 */
package app.dialog2;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final BaseDialog dialog;

    public CancelClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        BaseDialog dialog = this.dialog;
        BaseDialog.CancelCallback cancelCallback = dialog.cancelCallback;
        if (cancelCallback != null) {
            cancelCallback.onCancel();
        }
        dialog.dismiss();
    }
}
