/*
 * Non-instantiable namespace for RepositoryOperationListener, whose execute returns the work's
 * result as Object.
 */
package app.operation;

/**
 * Runs work on a repository while it is held.
 */
public final class RepositoryOperation {
    private RepositoryOperation() {
    }

    /**
     * The work to run; its result is handed back to the caller.
     */
    public interface RepositoryOperationListener {
        Object execute();
    }
}
