/*
 * Evaluation scope whose b() returns the value it is given, unchanged.
 */
package com.google.android.gms.internal.measurement;

/**
 * The scope the script runtime evaluates in. The values it holds evaluate to themselves.
 */
public final class o3_2 {

    public p_2 b(p_2 value) {
        return value;
    }
}
