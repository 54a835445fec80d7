/*
 * Wraps the default greenrobot EventBus in a lazily created singleton and exposes the bus's
 * private sticky event map. getDefault and getInstance return the same object, and post, register
 * and unregister pass straight through to the bus.
 */
package eventbus;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Hands posts and (un)registration on to the default greenrobot EventBus, so events posted here
 * reach subscribers registered with EventBus.getDefault() and the other way round.
 */
public final class EventBusHelper {

    private static volatile EventBusHelper instance;

    private final EventBus bus;

    /** The bus's own sticky event map; callers clear it under its lock. */
    public final Map<Class<?>, Object> stickyEvents;

    @SuppressWarnings("unchecked")
    private EventBusHelper(EventBus bus) {
        this.bus = bus;
        try {
            // Reads the private stickyEvents field by reflection, so the map is the bus's own
            // object and clearing it removes sticky events from the bus itself. If the field is
            // absent, construction fails with IllegalStateException.
            Field field = EventBus.class.getDeclaredField("stickyEvents");
            field.setAccessible(true);
            this.stickyEvents = (Map<Class<?>, Object>) field.get(bus);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static EventBusHelper getDefault() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second check stops two threads from both creating one.
        if (instance == null) {
            synchronized (EventBusHelper.class) {
                if (instance == null) {
                    instance = new EventBusHelper(EventBus.getDefault());
                }
            }
        }
        return instance;
    }

    public static EventBusHelper getInstance() {
        return getDefault();
    }

    public void post(Object event) {
        bus.post(event);
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }
}
