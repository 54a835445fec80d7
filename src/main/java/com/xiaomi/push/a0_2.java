/*
 * Looks the class up by name, opens access to its declared method and invokes it with a null
 * target, which works only for a static method; any Exception gives null.
 */
package com.xiaomi.push;

import java.lang.reflect.Method;

/**
 * Calls of hidden framework methods.
 */
public final class a0_2 {

    private a0_2() {
    }

    /** Calls the static no-argument method of the class; null when that fails. */
    public static Object f(String className, String methodName) {
        try {
            Method method = Class.forName(className).getDeclaredMethod(methodName);
            method.setAccessible(true);
            return method.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
