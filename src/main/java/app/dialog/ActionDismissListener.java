/*
 * Click listener that closes the ChoiceDialog it was built with, so any view it is attached to
 * acts as a dismiss button.
 */
package app.dialog;

import dialog.ChoiceDialog;

import android.view.View;

public final class ActionDismissListener implements View.OnClickListener {
    public final ChoiceDialog dialog;

    public ActionDismissListener(ChoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
