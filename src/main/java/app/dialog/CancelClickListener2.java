/*
 * Click listener for the input dialog's cancel button; it dismisses the dialog without calling its
 * callback or reading the entered text.
 */
package app.dialog;

import android.view.View;

public final class CancelClickListener2 implements View.OnClickListener {
    public final InputDialog dialog;

    public CancelClickListener2(InputDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        int flag = InputDialog.defaultFlag;
        dialog.dismiss();
    }
}
