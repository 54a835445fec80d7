/*
 * Contract a grouping parent fulfils: its requests ask it before setting an image or reporting a
 * change, and report success or failure back to it.
 */
package request;

/**
 * Decides for the requests it coordinates whether they may show their image and report their
 * state, and hears of their results.
 */
public interface RequestCoordinator {
    boolean canSetImage(Request2 request);

    boolean canNotifyStatusChanged(Request2 request);

    boolean canNotifyCleared(Request2 request);

    boolean isAnyResourceSet();

    void onRequestSuccess(Request2 request);

    void onRequestFailed(Request2 request);

    RequestCoordinator getRoot();
}
