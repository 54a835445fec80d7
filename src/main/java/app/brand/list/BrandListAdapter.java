/*
 * Turns brand manager notifications into dialog steps: models open or redraw the dialog, years
 * push the year step, and every other notification is ignored. The method names do not match what
 * each call does, so a maintainer must go by the class comment in BrandSelectManager when adding a
 * view.
 */
package app.brand.list;

import com.syvilio.tabscanap.dialog.tech.BrandSelectDialog;

import app.ui.callback.MessageView;

/**
 * Shows the brand manager's models and years in the brand dialog it points at.
 */
public final class BrandListAdapter implements MessageView {
    public BrandSelectDialog dialog;

    public BrandListAdapter(BrandSelectDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Messages, content, retry and dismiss notices do nothing here.
     */
    @Override
    public void showMessage(String message) {
    }

    /** The models arrived: the dialog opens on its current step. */
    @Override
    public void showError() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        dialog.onStepShow();
    }

    /** The years arrived: the year step. */
    @Override
    public void showEmpty() {
        dialog.pushStep(BrandSelectDialog.DialogStep.YEAR);
    }

    @Override
    public void showContent() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onDismiss() {
    }
}
