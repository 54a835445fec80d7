/*
 * Contract for one load's lifecycle: begin, pause, clear, state queries and an equivalence check.
 */
package request;

/**
 * A load that can be started, paused and cleared.
 */
public interface Request2 {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isAnyResourceSet();

    boolean isEquivalentTo(Request2 other);
}
