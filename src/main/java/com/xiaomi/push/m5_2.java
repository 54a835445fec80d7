/*
 * A shared static with no locking; -1 means not yet known.
 */
package com.xiaomi.push;

/**
 * The network type last looked up for the perf reports; -1 until it is known.
 */
public final class m5_2 {
    public static int b = -1;

    private m5_2() {
    }
}
