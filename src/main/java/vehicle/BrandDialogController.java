package vehicle;

import com.blankj.utilcode.util.ToastUtils;
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog;

import app.ui.callback.MessageView;

/**
 * Keeps the brand dialog in step with the car data: when brands, models, years or goods change
 * while it is showing, its current page is drawn again.
 */
public final class BrandDialogController implements MessageView {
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
        ToastUtils.showShort(message);
    }

    /** Years loaded. */
    @Override
    public void showEmpty() {
        redraw();
    }

    /** Models loaded. */
    @Override
    public void showError() {
        redraw();
    }

    /** Goods and purchases loaded. */
    @Override
    public void showContent() {
        redraw();
    }

    /** Brands loaded. */
    @Override
    public void onRetry() {
        redraw();
    }

    /** A load started; the page keeps its current content meanwhile. */
    @Override
    public void onDismiss() {
    }
}
