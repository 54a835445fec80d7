/*
 * Sets the shared debounce flag back to true, so clicks are handled again.
 */
package ui.debounce;

public final class ResetRunnable implements Runnable {
    @Override
    public final void run() {
        DebouncedClickListener.enabled = true;
    }
}
