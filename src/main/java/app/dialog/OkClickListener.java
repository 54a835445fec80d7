/*
 * Click handler for the ExitDialog ok button: runs the dialog's ok callback if one is set, then
 * always dismisses the dialog.
 */
package app.dialog;

import android.view.View;

public final class OkClickListener implements View.OnClickListener {
    public final ExitDialog dialog;

    public OkClickListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ExitDialog.OkCallback callback = dialog.okCallback;
        if (null != callback) {
            callback.onOk();
        }
        dialog.dismiss();

    }
}
