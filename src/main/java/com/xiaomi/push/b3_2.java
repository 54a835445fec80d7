/*
 * Only holds b, typed as a plain Object, so users must cast it.
 */
package com.xiaomi.push;

/**
 * Handles the push client's perf reports; b is the report manager's handler it works on.
 */
public class b3_2 {
    public Object b;
}
