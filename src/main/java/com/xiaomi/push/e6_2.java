/*
 * Only holds the content text; u6_2.a refers to it.
 */
package com.xiaomi.push;

/**
 * The payload of a push message: its content (c_5).
 */
public final class e6_2 {
    public String c_5;
}
