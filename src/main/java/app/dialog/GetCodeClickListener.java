/*
 * Listener wired to the input dialog's get-code button; it keeps a reference to the dialog but
 * never dismisses it or calls its callback.
 */
package app.dialog;

import android.view.View;

public final class GetCodeClickListener implements View.OnClickListener {

    public final InputDialog dialog;

    public GetCodeClickListener(InputDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The get-code button triggers no further action.
        int flag = InputDialog.defaultFlag;
    }
}
