/*
 * Declaration order gives the ordinals: DEFAULT 0, VERY_LOW 1, HIGHEST 2.
 */
package source;

/**
 * The stream stored events belong to; reading serves them one source after another, in this
 * order.
 */
public enum EventSource {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
