/*
 * Stands for a failed evaluation; its truth value is always false.
 */
package com.google.android.gms.internal.measurement;

/**
 * The value a failed evaluation gives in the script runtime; it is always false.
 */
public final class h_2 implements p_2 {

    @Override
    public Boolean h() {
        return Boolean.FALSE;
    }
}
