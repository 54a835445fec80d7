package app.eventstore;

/**
 * Work on the event store; running it gives its result.
 */
public interface EventTask {
    /**
     * Runs the work and returns its result.
     */
    Object runTask();
}
