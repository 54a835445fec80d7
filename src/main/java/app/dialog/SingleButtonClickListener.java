/*
 * Click listener for the input dialog's single button; like cancel, it dismisses the dialog
 * without passing any text to the callback.
 */
package app.dialog;

import android.view.View;

public final class SingleButtonClickListener implements View.OnClickListener {
    public final InputDialog dialog;

    public SingleButtonClickListener(InputDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        int flag = InputDialog.defaultFlag;
        dialog.dismiss();
    }
}
