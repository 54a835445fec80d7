package app.notify;

/**
 * Holds the handlers notifications are dispatched to.
 */
public interface HandlerSource {
}
