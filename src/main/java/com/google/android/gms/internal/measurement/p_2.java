/*
 * Common type of all script values; each one reports its own truth value.
 */
package com.google.android.gms.internal.measurement;

/**
 * A value of the measurement script runtime; h() is its truth value.
 */
public interface p_2 {
    Boolean h();
}
