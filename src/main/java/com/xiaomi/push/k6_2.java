/*
 * Only the type name; a7_2.d serializes it like any b7_2.
 */
package com.xiaomi.push;

/**
 * A notification sent to the push service; d is its type.
 */
public final class k6_2 extends b7_2 {
    public String d;
}
