/*
 * Callback given the finished Task; it returns the next result as Object.
 */
package app.task;

/**
 * Runs after a task has finished and gives a new result.
 */
public interface Continuation {
    Object then(Task task);
}
