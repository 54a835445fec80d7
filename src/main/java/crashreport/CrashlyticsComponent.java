/*
 * Holds the native part in an AtomicReference, null until set, so threads can set and read it
 * without locking.
 */
package crashreport;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The crash reporter; its native part is set when that becomes available.
 */
public final class CrashlyticsComponent {
    public final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>();
}
