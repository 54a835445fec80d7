/*
 * Immutable pair; EventRepository.findContextId matches stored contexts on both of its fields.
 */
package app.transport;

/**
 * The context events are stored under: the backend they go to and their priority.
 */
public final class ContextEntity {
    public final String backendName;
    public final int priority;

    public ContextEntity(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
