/*
 * Click handler for ExitDialog's single button: dismisses the dialog without running the ok or
 * cancel callback.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ExitDialog dialog;

    public DismissClickListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
