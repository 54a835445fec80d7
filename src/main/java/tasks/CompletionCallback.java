/*
 * Callback interface that receives the finished value when the operation ends.
 */
package tasks;

/**
 * Told the value of a finished operation.
 */
public interface CompletionCallback<T> {
    void onComplete(T value);
}
