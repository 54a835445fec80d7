/*
 * Callable contract: takes the runtime scope and the argument values, and returns a value.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Something the script runtime can call with a list of values.
 */
public interface o_2 {
    p_2 c(o3_2 runtime, List<p_2> args);
}
