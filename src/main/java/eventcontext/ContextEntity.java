/*
 * Factory for EventContext builders; each call returns a new, empty builder that must be filled in
 * before build().
 */
package eventcontext;

/**
 * Makes the transport contexts events are stored under.
 */
public final class ContextEntity {

    private ContextEntity() {
    }

    /** A builder for a new context: backend name, priority and optional extras. */
    public static EventContext.Builder newBuilder() {
        return new EventContext.Builder();
    }
}
