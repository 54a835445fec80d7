/*
 * Each constant fixes its completeness flag at construction; RUNNING, PAUSED and CLEARED report
 * false, so a cleared request does not count as complete.
 */
package request;

/**
 * Where a coordinated request stands; SUCCESS and FAILED are final.
 */
public enum RequestState {
    RUNNING(false),
    PAUSED(false),
    CLEARED(false),
    SUCCESS(true),
    FAILED(true);

    private final boolean isComplete;

    RequestState(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public boolean isComplete() {
        return this.isComplete;
    }
}
