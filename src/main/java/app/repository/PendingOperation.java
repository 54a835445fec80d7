/*
 * Deferred work: perform runs it and returns its result as Object.
 */
package app.repository;

/**
 * Work waiting to be performed; performing it gives its result.
 */
public interface PendingOperation {
    Object perform();
}
