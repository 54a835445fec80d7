/*
 * Pairs a completion callback with its own lock object; the listener field is not final.
 */
package tasks;

/**
 * A completion callback registered on an operation; calls to it hold lock.
 */
public final class ListenerRegistration<T> {
    public final Object lock = new Object();
    public CompletionCallback<T> listener;

    public ListenerRegistration(CompletionCallback<T> listener) {
        this.listener = listener;
    }
}
