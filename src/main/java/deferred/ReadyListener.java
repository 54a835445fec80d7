/*
 * Single-method callback that receives the value as an untyped Object.
 */
package deferred;

/**
 * Told the value once it is available.
 */
public interface ReadyListener {
    void onReady(Object value);
}
