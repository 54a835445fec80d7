/*
 * Single-method interface that reads a finished result's value.
 */
package tasks;

/**
 * A finished result handed to a completion callback.
 */
public interface AsyncResult<T> {
    T value();
}
