package listeners;

/**
 * Marks a handler that reacts to a finished background task.
 */
public interface TaskCallback {
}
