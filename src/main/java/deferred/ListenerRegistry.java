/*
 * One-method contract: accept a listener to be told a value later.
 */
package deferred;

/**
 * Takes listeners that want a value once it is available.
 */
public interface ListenerRegistry {
    void register(ReadyListener listener);
}
