/*
 * Holder for the drop reasons; it has no instances.
 */
package app.eventlog;

/**
 * Why stored events were dropped before they could be sent.
 */
public final class LogEventDropped {
    private LogEventDropped() {
    }

    public enum DropReason {
        MESSAGE_TOO_OLD,
        CACHE_FULL
    }
}
