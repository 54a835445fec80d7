/*
 * Read-only view of an asynchronous outcome; before completion, value and error may both be null.
 */
package tasks;

import androidx.annotation.Nullable;

/**
 * The outcome of an asynchronous operation: a value on success, an error otherwise.
 */
public interface Task<T> {
    boolean isComplete();

    boolean isSuccess();

    @Nullable
    T getValue();

    @Nullable
    Exception getError();
}
