/*
 * Click handler for the ExitDialog cancel button: runs the dialog's cancel callback if one is set,
 * then always dismisses the dialog.
 */
package app.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final ExitDialog dialog;

    public CancelClickListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ExitDialog.CancelCallback callback = dialog.cancelCallback;
        if (null != callback) {
            callback.onCancel();
        }
        dialog.dismiss();

    }
}
