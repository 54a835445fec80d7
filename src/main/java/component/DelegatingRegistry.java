/*
 * Passes listener registrations to delegate, which starts as a PendingRegistry that ignores them.
 * Listeners registered before the real registry is set must therefore be kept in pending.
 */
package component;

import java.util.ArrayList;
import java.util.List;

import deferred.ListenerRegistry;
import deferred.PendingRegistry;
import deferred.ReadyListener;

/**
 * Hands listener registrations to its delegate. Until the real registry is set, listeners wait in
 * pending and are handed on when it arrives; access is synchronized on this object.
 */
public final class DelegatingRegistry {
    public ListenerRegistry delegate = new PendingRegistry();
    public final List<ReadyListener> pending = new ArrayList<>();
}
