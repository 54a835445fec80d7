package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ui.callback.DiagnosticPage;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Lightweight observable presenter holding a list of {@link DiagnosticPage} listeners
 * that receive update events.
 */
public class BasePresenter<E extends DiagnosticPage> {
    public final ArrayList<E> listeners = new ArrayList();

    public final void addListener(E listener) {
        // A duplicate add is ignored, so each listener is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(E listener) {
        listeners.remove(listener);
    }

    // Returns a clone of the current listener list,
    // after removing destroyed listeners.
    public final ArrayList<E> snapshotListeners() {
        pruneDestroyed();
        return (ArrayList) listeners.clone();
    }

    // register and attachView add a listener, unregister and detachView remove it.
    public final void register(E listener) {
        addListener(listener);
    }

    public final void unregister(E listener) {
        removeListener(listener);
    }

    public final void attachView(E listener) {
        addListener(listener);
    }

    public final void detachView(E listener) {
        removeListener(listener);
    }

    // getViews, getListeners and getObservers are the names callers use for the same snapshot.
    public final ArrayList<E> getViews() {
        return snapshotListeners();
    }

    public final ArrayList<E> getListeners() {
        return snapshotListeners();
    }

    public final ArrayList<E> getObservers() {
        return snapshotListeners();
    }

    public void pruneDestroyed() {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            DiagnosticPage o = (DiagnosticPage) iterator.next();
            // Listeners that are not lifecycle owners are never pruned and stay until
            // removeListener is called.
            if (o instanceof LifecycleOwner && !((LifecycleOwner) o).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                iterator.remove();
            }
        }
    }
}
