/*
 * Producer side of a task. Readers get the task from getTask, and completions go to that same
 * AsyncOperation, where only the first one takes effect.
 */
package tasks;

/**
 * Completes the task it owns from outside.
 */
public final class TaskCompletionSource<T> {
    public final AsyncOperation<T> task = new AsyncOperation<>();

    public void setResult(T value) {
        this.task.setResult(value);
    }

    public void setException(Exception error) {
        this.task.setError(error);
    }

    public Task<T> getTask() {
        return this.task;
    }
}
