/*
 * Registering and unregistering only edit the public set. Nothing in this class ever calls a
 * listener.
 */
package factory;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;
import java.util.Set;

import lifecycle.RetainedLifecycle;

/**
 * Keeps the listeners to tell when the retained component is cleared.
 */
public final class RetainedLifecycleImpl implements RetainedLifecycle {
    /**
     * A LinkedHashSet keeps listeners in the order they were added and holds each one at most
     * once; removing an absent listener does nothing.
     */
    public final Set<dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener> listeners = new LinkedHashSet<>();

    @Override
    public void addOnClearedListener(@NonNull dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeOnClearedListener(@NonNull dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        this.listeners.remove(listener);
    }
}
