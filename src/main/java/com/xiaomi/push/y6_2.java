/*
 * Plain holder with public fields and no constructor; its values are assigned after creation.
 */
package com.xiaomi.push;

/**
 * The push service's answer to an unregistration: result code (a) and reason (d).
 */
public final class y6_2 {
    public long a;
    public String d;
}
