/*
 * Dismisses the help dialog it holds on any click; HelpDialog installs it on its OK button so that
 * button closes the dialog.
 */
package dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final HelpDialog dialog;

    public DismissClickListener(HelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
