/*
 * Immutable holder of one payload of any type, read back through get().
 */
package components;

/**
 * An event carrying one payload to the listeners of an ItemDispatcher.
 */
public class ItemEvent<T> {

    private final T payload;

    public ItemEvent(T payload) {
        this.payload = payload;
    }

    public T get() {
        return payload;
    }
}
