/*
 * Unchecked exception that carries a message and the cause of the failed acquisition.
 */
package app.operation;

/**
 * Thrown when a lock could not be acquired in time.
 */
public final class LockTimeoutException extends RuntimeException {
    public LockTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
