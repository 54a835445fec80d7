/*
 * Only holds b, typed as a plain Object, so users must cast it.
 */
package com.xiaomi.push;

/**
 * Handles the push client's event reports; b is the report manager's handler it works on.
 */
public class a3_2 {
    public Object b;
}
