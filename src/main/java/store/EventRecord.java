/*
 * Read-only view of a stored event: its row id, the context entity it belongs to and its progress
 * task.
 */
package store;

import model.ContextEntity;
import model.ProgressTask;

/**
 * A stored event: its row id, the context it was stored for and its task.
 */
public interface EventRecord {
    long getId();

    ContextEntity getEntity();

    ProgressTask getTask();
}
