/*
 * Holder for the item listener interface; it has no instances.
 */
package app.event;

/**
 * Passes item events on to its listeners.
 */
public final class ItemDispatcher {
    private ItemDispatcher() {
    }

    public interface ItemDispatchListener {
        void dispatchEvent(ItemEvent event);
    }
}
