/*
 * Only groups the listener interface; the private constructor stops anyone from making instances.
 */
package itemevents;

import components.ItemEvent;

/**
 * Hands item events to its listeners.
 */
public final class ItemDispatcher {

    private ItemDispatcher() {
    }

    public interface ItemDispatchListener {

        void onEvent(ItemEvent event);
    }
}
