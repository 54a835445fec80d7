/*
 * Only declares the listener type that receives ItemEvent objects; it cannot be instantiated.
 */
package components;

/**
 * Hands item events to its listeners.
 */
public final class ItemDispatcher {

    private ItemDispatcher() {
    }

    public interface ItemDispatchListener {

        void f(ItemEvent itemEvent);
    }
}
