/*
 * Continuation interface that takes a raw Task and returns an untyped result.
 */
package tasks;

/**
 * Continues with a finished task; the answer is the continuation's own result.
 */
public interface OnCompleteCallback {
    Object d(Task task);
}
