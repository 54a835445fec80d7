/*
 * A reusable click listener that dismisses the dialog it was built with, whichever view is
 * clicked.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * Closes its dialog on any click.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
