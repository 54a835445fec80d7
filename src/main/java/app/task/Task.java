/*
 * isSuccessful tells whether getResult or getException carries the outcome.
 */
package app.task;

/**
 * The outcome of a piece of work: its result when it succeeded, its exception when not.
 */
public interface Task {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
