/*
 * Observer that re-renders the brand dialog's current step on each VCI change; the value itself is
 * not read.
 */
package app.dialogobserver;

import androidx.lifecycle.Observer;

import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.dialog.tech.BrandSelectDialog;

/**
 * Redraws the brand dialog's current step whenever the VCI changes.
 */
public final class DialogDiagnosticObserver implements Observer<Vci> {
    public final BrandSelectDialog dialog;

    public DialogDiagnosticObserver(BrandSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Vci vci) {
        dialog.onStepShow();
    }
}
