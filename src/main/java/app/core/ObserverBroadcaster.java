package app.core;

import app.ui.callback.ActionView;

import java.util.ArrayList;

/**
 * Broadcaster that forwards an action to all registered {@link ActionView} listeners.
 */
public class ObserverBroadcaster extends BasePresenter {

    public static ObserverBroadcaster sharedInstance;

    /**
     * Iterates over a snapshot, so listeners may register or unregister during dispatch without
     * breaking the loop.
     */
    public void dispatchTick() {
        ArrayList snapshot = snapshotListeners();
        for (int i = 0; i < snapshot.size(); i++) {
            ((ActionView) snapshot.get(i)).onTertiaryAction();
        }
    }
}
