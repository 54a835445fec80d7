/*
 * Single holder of flag accessors with fixed answers: w() always gives false and h() always gives
 * zero.
 */
package com.google.android.gms.internal.measurement;

/**
 * The holder of the measurement flags that ScreenInfo and VersionCodeSupplier read. No flag is set here, so each
 * reads as off.
 */
public final class v9_2 {
    /**
     * The shared instance the readers use.
     */
    public static final v9_2 b = new v9_2();
    private final Flags flags = new Flags();

    public Flags b() {
        return flags;
    }

    public static final class Flags {
        public Object w() {
            return Boolean.FALSE;
        }

        public long h() {
            return 0L;
        }
    }
}
