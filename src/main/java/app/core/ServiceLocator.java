/*
 * A single ObserverBroadcaster instance is held in InstanceHolder and created the first time that
 * class is used.
 */
package app.core;

public final class ServiceLocator extends ObserverBroadcaster {

    public static final class InstanceHolder {
        public static final ServiceLocator INSTANCE = new ServiceLocator();
    }
}
