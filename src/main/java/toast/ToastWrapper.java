/*
 * Immutable holder for the app toast, stored as given.
 */
package toast;

/**
 * Holds the toast the app shows its messages in.
 */
public final class ToastWrapper {
    public final CompatToast toast;

    public ToastWrapper(CompatToast toast) {
        this.toast = toast;
    }
}
