/*
 * Holds one DataSource; save and load each take a ContextEntity and return an Object whose meaning
 * is left to the implementation.
 */
package app.repository;

import app.transport.ContextEntity;

/**
 * Keeps contexts through its data source.
 */
public final class CarRepository {
    public final DataSource dataSource;

    public CarRepository(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /** Where the contexts are saved and loaded from. */
    public interface DataSource {
        Object save(ContextEntity entity);

        Object load(ContextEntity entity);
    }
}
