/*
 * Dismisses the CarLampDialog it holds on any click, and CarLampDialog binds it to its close view.
 */
package app.dialog2;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final CarLampDialog dialog;

    public DismissClickListener(CarLampDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
