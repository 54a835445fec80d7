/*
 * A checked exception; a() returns the same value as getCause(), which is null when no cause was
 * given.
 */
package com.xiaomi.push;

/**
 * A failure of the push service; a() is the failure it wraps, if any.
 */
public final class r4_2 extends Exception {

    public r4_2(String message, Throwable cause) {
        super(message, cause);
    }

    public Throwable a() {
        return getCause();
    }
}
