/*
 * Chains each MessageView callback through a fixed series of hooks that end in one empty method
 * per outcome, so a subclass can override any link. Overriding a middle link without calling super
 * cuts off the links after it. For example, overriding onReset alone means onRefreshRequested,
 * onBrandsLoaded, checkBrandSupported and onLoadFinished never run after onRetry. showMessage and
 * onCancel start no chain.
 */
package flow;

import app.ui.callback.MessageView;

/**
 * Follows the brand / car selection flow of a presenter: loading started (onDismiss), the list
 * loaded (onRetry, ending in onLoadFinished), the selection done (showContent, ending in
 * onLoadSuccess), failed (showError) or empty (showEmpty).
 * Each event hands on to the other names screens use for it, so a subclass overrides the one it
 * knows.
 */
public abstract class BrandFlowCallback implements MessageView {

    @Override
    public void onDismiss() {
        onRestart();
    }

    public void onRestart() {
        onFrameChanged();
    }

    public void onFrameChanged() {
        onLoadStarted();
    }

    public void onLoadStarted() {
    }

    @Override
    public void onRetry() {
        onReset();
    }

    public void onReset() {
        onRefreshRequested();
    }

    public void onRefreshRequested() {
        onBrandsLoaded();
    }

    public void onBrandsLoaded() {
        checkBrandSupported();
    }

    /**
     * Performs no check of its own; it only forwards the call to onLoadFinished.
     */
    public void checkBrandSupported() {
        onLoadFinished();
    }

    public void onLoadFinished() {
    }

    @Override
    public void showContent() {
        onContinue();
    }

    public void onContinue() {
        onBackRequested();
    }

    public void onBackRequested() {
        onLoadSuccess();
    }

    public void onLoadSuccess() {
    }

    @Override
    public void showError() {
        onLoadFailed();
    }

    public void onLoadFailed() {
    }

    @Override
    public void showEmpty() {
        onEmpty();
    }

    public void onEmpty() {
    }

    @Override
    public void showMessage(String message) {
    }

    public void onCancel() {
    }
}
