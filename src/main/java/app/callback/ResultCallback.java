package app.callback;

/**
 * Turns one result into another.
 */
public interface ResultCallback {
    Object apply(Object result);
}
