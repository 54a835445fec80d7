/*
 * Only the type name of an incoming notification, as k6_2 holds for outgoing ones.
 */
package com.xiaomi.push;

/**
 * A notification received from the push service; d is its type.
 */
public final class q6_2 extends b7_2 {
    public String d;
}
