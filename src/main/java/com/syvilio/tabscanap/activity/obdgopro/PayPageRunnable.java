/*
 * Deferred task that shows the pay page's payment dialog for its activity, unless that activity is
 * already finishing.
 */
package com.syvilio.tabscanap.activity.obdgopro;

public final class PayPageRunnable implements Runnable {

    public final PayPageActivity activity;

    public PayPageRunnable(PayPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A dialog shown on a finishing activity would outlive its window, so the task does
        // nothing in that case.
        if (activity.isFinishing()) {
            return;
        }
        PayPageActivity.showWxPayDialog(activity);
    }
}
