package common;

/**
 * The result a completed send hands to its waiting task.
 */
public final class SendResult {
}
