/*
 * When run, completes the payment order held in the given pending task's value through
 * ProductBindUtil.
 */
package com.syvilio.tabscanap.util;

public final class PendingTaskRunnable implements Runnable {
    public final ProductBindUtil.PendingTask task;

    public PendingTaskRunnable(ProductBindUtil.PendingTask pendingTask) {
        this.task = pendingTask;
    }

    @Override
    public void run() {
        ProductBindUtil.completePayPalOrder(task.value);
    }

}
