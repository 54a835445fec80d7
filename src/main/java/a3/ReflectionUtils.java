/*
 * Looks up the public no-argument method cancelPairingUserInput on the given class, invokes it on
 * the device and unboxes the Boolean it returns.
 */
package a3;

import java.lang.reflect.Method;

/**
 * Calls a Bluetooth device's hidden methods by reflection.
 */
public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /** Dismisses the system's pairing prompt for the device; true when the call succeeded. */
    public static boolean cancelPairingUserInput(Class<?> deviceClass, Object device) throws Exception {
        // getMethod sees only public methods, inherited ones included, and throws
        // NoSuchMethodException when the class has none by that name.
        Method method = deviceClass.getMethod("cancelPairingUserInput");
        return (Boolean) method.invoke(device);
    }
}
