/*
 * Only forwards getInstance to eventbus.EventBusHelper; the private constructor keeps this class
 * from being instantiated.
 */
package oc;

/**
 * The app's event bus under the name some callers use (see eventbus.EventBusHelper).
 */
public final class EventBusHelper {

    private EventBusHelper() {
    }

    public static eventbus.EventBusHelper getInstance() {
        return eventbus.EventBusHelper.getInstance();
    }
}
