/*
 * Immutable holder of one event source; withSource returns a new instance and leaves this one
 * unchanged.
 */
package model;

import source.EventSource;

/**
 * The context events are read for: the source they came from.
 */
public final class ContextEntity {

    private final EventSource source;

    public ContextEntity(EventSource source) {
        this.source = source;
    }

    public EventSource getSource() {
        return source;
    }

    /** The same context for another source. */
    public ContextEntity withSource(EventSource source) {
        return new ContextEntity(source);
    }
}
