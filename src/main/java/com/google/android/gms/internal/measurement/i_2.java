/*
 * Wraps a double. A null becomes NaN, so a missing number reads as false, while a value such as
 * -1.5 reads as true.
 */
package com.google.android.gms.internal.measurement;

/**
 * A number value of the script runtime; it is false when 0 or not a number.
 */
public final class i_2 implements p_2 {
    public final Double a;

    public i_2(Double value) {
        this.a = value == null ? Double.NaN : value;
    }

    @Override
    public Boolean h() {
        return !a.isNaN() && a != 0.0d;
    }
}
