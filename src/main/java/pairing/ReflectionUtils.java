/*
 * Looks up the public setPairingConfirmation(boolean) on the given class and invokes it with true;
 * lookup and invocation exceptions pass to the caller.
 */
package pairing;

import java.lang.reflect.Method;

/**
 * Calls a Bluetooth device's pairing methods by reflection.
 */
public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /** Confirms the pending pairing with the device; true when the call succeeded. */
    public static boolean confirmPairing(Class<?> deviceClass, Object device) throws Exception {
        Method method = deviceClass.getMethod("setPairingConfirmation", boolean.class);
        return (Boolean) method.invoke(device, true);
    }
}
