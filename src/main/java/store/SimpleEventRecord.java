/*
 * Immutable event record. The constructor takes id, entity and task once, and each getter returns
 * the same reference it was given.
 */
package store;

import model.ContextEntity;
import model.ProgressTask;

/**
 * An event record holding its three parts as given.
 */
public final class SimpleEventRecord implements EventRecord {
    private final long id;
    private final ContextEntity entity;
    private final ProgressTask task;

    /**
     * Nothing is checked here, so a null entity or task is kept and handed back as null by its
     * getter.
     */
    public SimpleEventRecord(long id, ContextEntity entity, ProgressTask task) {
        this.id = id;
        this.entity = entity;
        this.task = task;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public ContextEntity getEntity() {
        return this.entity;
    }

    @Override
    public ProgressTask getTask() {
        return this.task;
    }
}
