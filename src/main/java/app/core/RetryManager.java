package app.core;

import com.syvilio.tabscanap.util.AppInit;
import com.syvilio.tabscanap.util.ScheduledTaskManager;

import java.util.ArrayList;

/**
 * Slow-tick based retry manager with depth countdown.
 *
 * <p>{@link #startRetry()} resets the counters and stops listening for ticks.
 * Each slow tick decrements the depth; when depth is 0 the
 * manager stops and notifies with an exhausted event.
 *
 * <p>Registered listeners receive three callbacks:</p>
 * <ul>
 *   <li>{@link RetryListener#onRetryTick(int)} — each tick with remaining depth</li>
 *   <li>{@link RetryListener#onRetryExhausted()} — after the final tick</li>
 *   <li>{@link RetryListener#onRetryReset()} — when the counters are reset</li>
 * </ul>
 */
public final class RetryManager implements ScheduledTaskManager.SlowTickListener {

    public static RetryManager INSTANCE;

    /**
     * Created lazily without locking, so it must first be called from one thread.
     */
    public static RetryManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RetryManager();
        }
        return INSTANCE;
    }

    public final ArrayList<RetryListener> retryListeners = new ArrayList();

    public int retryCount = 0;

    public int retryDepth = 0;

    // Resets the counters, stops the slow-tick updates and notifies listeners
    public final void startRetry() {
        retryCount = 0;
        retryDepth = 0;
        // Removing the listener here means onSlowTick stops until something registers this manager
        // again.
        ScheduledTaskManager.getInstance().removeSlowTickListener(this);

        // Listeners are called on a copy, so they may unregister during the callback.
        for (RetryListener listener : (ArrayList<RetryListener>) retryListeners.clone()) {
            listener.onRetryReset();
        }
    }

    // Counts the depth down on each tick; at 0 listeners are told the retry is exhausted.
    @Override
    public final void onSlowTick() {
        // At depth 0, listeners are told the retry is exhausted and the manager unregisters
        // itself, so this fires once per registration.
        if (retryDepth == 0) {
            retryCount = 0;
            int initialValue = AppInit.INITIAL_VALUE;
            for (RetryListener listener : (ArrayList<RetryListener>) retryListeners.clone()) {
                listener.onRetryExhausted();
            }
            ScheduledTaskManager.getInstance().removeSlowTickListener(this);
        } else {
            // Listeners get the new depth after the decrement. Example: depth 3 gives ticks 2, 1,
            // 0, and the next tick reports exhausted.
            int depth = retryDepth - 1;
            retryDepth = depth;
            for (RetryListener listener : (ArrayList<RetryListener>) retryListeners.clone()) {
                listener.onRetryTick(depth);
            }
        }
    }

    // Retry listener
    public interface RetryListener {
        // Called on reset.
        void onRetryReset();

        // Called when the depth has run out.
        void onRetryExhausted();

        // Called on each tick with the remaining depth.
        void onRetryTick(int depth);
    }
}
