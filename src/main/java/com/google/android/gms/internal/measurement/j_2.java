/*
 * Base of callable values; every function counts as true in a condition.
 */
package com.google.android.gms.internal.measurement;

/**
 * A function value of the script runtime; as a value it is always true.
 */
public abstract class j_2 implements p_2, o_2 {

    @Override
    public Boolean h() {
        return Boolean.TRUE;
    }
}
