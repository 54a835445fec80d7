package app.core;

import java.util.ArrayList;

import app.ui.callback.DiagnosticPage;

/**
 * A presenter whose observers are read as a snapshot, without the destroyed ones.
 */
public class ObserverList<E extends DiagnosticPage> extends BasePresenter<E> {
    public final ArrayList<E> getObservers() {
        return snapshotListeners();
    }
}
