/*
 * Listener called with the finished task, returning an object of its own.
 */
package app.async;

import app.task.Task;

/**
 * Told when a task has finished; may give a result of its own.
 */
public interface TaskListener {
    Object onTaskComplete(Task task);
}
