/*
 * Each run counts the latch down by one, so a latch of count 1 releases its waiters after one run.
 */
package sender;

import java.util.concurrent.CountDownLatch;

/**
 * Runs a send and then releases whoever waits on the latch, also when the send fails.
 */
public final class SendRunnable implements Runnable {
    public final AsyncSender sender;
    public final CountDownLatch latch;

    public SendRunnable(AsyncSender sender, CountDownLatch latch) {
        this.sender = sender;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            this.sender.send();
        } finally {
            // A thrown exception still counts down, then propagates to the runner.
            this.latch.countDown();
        }
    }
}
