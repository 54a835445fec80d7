/*
 * Holds a Runnable for later; the nested type only keeps a reference to its host.
 */
package app.delay;

/**
 * Holds an action that is run later, when a click allows it.
 */
public final class DelayedActionHost {
    /** The action to run. */
    public final Runnable lifecycleOwner;

    public DelayedActionHost(Runnable action) {
        this.lifecycleOwner = action;
    }

    /** Points a click at the host whose action it runs. */
    public static final class DelayedActionRunnable {
        public final DelayedActionHost actor;

        public DelayedActionRunnable(DelayedActionHost actor) {
            this.actor = actor;
        }
    }
}
