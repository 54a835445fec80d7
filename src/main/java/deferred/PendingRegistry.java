/*
 * Ignores every registration, so a listener given to it is never told anything unless it is kept
 * elsewhere.
 */
package deferred;

/**
 * Registry used while the value is not there yet; it takes no action itself, the listeners wait in
 * the delegating registry's pending list.
 */
public final class PendingRegistry implements ListenerRegistry {
    @Override
    public void register(ReadyListener listener) {
    }
}
