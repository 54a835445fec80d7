/*
 * Immutable wrapper around one network type number read from ConnectivityManager.
 */
package com.xiaomi.push;

/**
 * The active network; a() is its type (ConnectivityManager.TYPE_*).
 */
public final class z_2 {
    private final int type;

    public z_2(int type) {
        this.type = type;
    }

    public int a() {
        return type;
    }
}
