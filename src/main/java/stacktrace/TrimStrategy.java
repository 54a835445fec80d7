/*
 * Pluggable policy mapping a stack trace array to a trimmed array.
 */
package stacktrace;

/**
 * Shortens a stack trace before it is stored.
 */
public interface TrimStrategy {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
