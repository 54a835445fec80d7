/*
 * Implements MessageView by mapping each callback to a brand dialog step instead of a generic
 * loading state. Except for the show in onRetry, every step acts only while the dialog exists and
 * is showing, so results that arrive after it closed are dropped.
 */
package vehicle;

import com.blankj.utilcode.util.ToastUtils;
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog;

import app.ui.callback.MessageView;

/**
 * Leads the brand dialog through the car data: loaded brands open it, loaded models and years move
 * it to their pages, and the goods loaded for the saved car close it.
 */
public final class BrandDialogController implements MessageView {
    /**
     * Not final; if it is set to null, the null checks make every callback do nothing.
     */
    public ProBrandSelectDialog dialog;

    public BrandDialogController(ProBrandSelectDialog dialog) {
        this.dialog = dialog;
    }

    private void redraw() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.onStepShow();
        }
    }

    @Override
    public void showMessage(String message) {
        // The message goes to a short toast whether or not the dialog is showing.
        ToastUtils.showShort(message);
    }

    /** Years loaded: the year page. */
    @Override
    public void showEmpty() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.showStep(ProBrandSelectDialog.Step.YEAR, true);
        }
    }

    /** Models loaded: the model page. */
    @Override
    public void showError() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.showStep(ProBrandSelectDialog.Step.MODEL, true);
        }
    }

    /** Goods and purchases loaded for the saved car: the selection is done. */
    @Override
    public void showContent() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /** Brands loaded: the dialog opens, or its page is drawn again. */
    @Override
    public void onRetry() {
        if (this.dialog != null && !this.dialog.isShowing()) {
            // Shown first so that redraw's isShowing check passes and the page is drawn in the
            // same call.
            this.dialog.show();
        }
        redraw();
    }

    /** A load started; the page keeps its current content meanwhile. */
    @Override
    public void onDismiss() {
    }
}
