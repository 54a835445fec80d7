/*
 * An unchecked IllegalStateException subtype that carries only a message, with no cause.
 */
package rxexceptions;

/**
 * Reports a broken subscription rule, such as subscribing one consumer twice.
 */
public final class ProtocolViolationError extends IllegalStateException {
    public ProtocolViolationError(String message) {
        super(message);
    }
}
