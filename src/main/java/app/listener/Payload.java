package app.listener;

/**
 * Data handed to a {@link PayloadListener}.
 */
public interface Payload {
}
