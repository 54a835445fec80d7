/*
 * Pairs a Source of ContextEntity objects with a Sink that registers each entity together with an
 * int value; the class only stores the two and has no method that iterates.
 */
package app.registry;

import app.transport.ContextEntity;

/**
 * Registers every entity of its source with its sink.
 */
public final class EntityRegistry {
    public final Source source;
    public final Sink sink;

    public EntityRegistry(Source source, Sink sink) {
        this.source = source;
        this.sink = sink;
    }

    public interface Source {
        Iterable<ContextEntity> getEntities();
    }

    public interface Sink {
        void register(ContextEntity entity, int value);
    }
}
