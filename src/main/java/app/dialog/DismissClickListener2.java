/*
 * Click listener that dismisses the ActionDialog passed to its constructor and does nothing else
 * with the click or the clicked view.
 */
package app.dialog;

import dialog.ActionDialog;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final ActionDialog dialog;

    public DismissClickListener2(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
