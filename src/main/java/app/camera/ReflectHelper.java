/*
 * Looks up the hardware service and its flashlight switch once, at class load, through reflection.
 * Every lookup and call catches its reflective and runtime exceptions and gives null, so callers
 * test for null instead of catching.
 */
package app.camera;

import java.lang.reflect.Method;

/**
 * Reaches the old hardware service's flashlight switch by reflection. On systems that have no such
 * service both fields stay null and the flash is left to the camera parameters.
 */
public final class ReflectHelper {
    /** The hardware service proxy (IHardwareService), or null. */
    public static final Object flashTarget = hardwareService();
    /** Its setFlashlightEnabled(boolean), or null. */
    public static final Method flashMethod = flashTarget == null ? null : method(flashTarget.getClass(), "setFlashlightEnabled", boolean.class);

    private ReflectHelper() {
    }

    private static Object hardwareService() {
        try {
            // The chain is ServiceManager.getService("hardware"), then
            // IHardwareService.Stub.asInterface on that binder; any missing link ends in null.
            Method getService = method(Class.forName("android.os.ServiceManager"), "getService", String.class);
            Object binder = getService == null ? null : getService.invoke(null, "hardware");
            if (binder == null) {
                return null;
            }
            Class<?> binderType = Class.forName("android.os.IBinder");
            Method asInterface = method(Class.forName("android.os.IHardwareService$Stub"), "asInterface", binderType);
            return asInterface == null ? null : asInterface.invoke(null, binder);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static Method method(Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            // getMethod finds public methods only, inherited ones included.
            return type.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException | RuntimeException e) {
            return null;
        }
    }

    /** Calls method on target; a missing method or a failed call does nothing and gives null. */
    public static Object invoke(Object target, Method method, Object[] args) {
        if (method == null) {
            return null;
        }
        try {
            // InvocationTargetException is a ReflectiveOperationException, so an exception thrown
            // by the target is swallowed too, and a failed call looks like a null result.
            return method.invoke(target, args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
