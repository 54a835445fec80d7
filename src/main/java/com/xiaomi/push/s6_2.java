/*
 * Plain fields with no checks; a_6 is a long that stays 0 until set.
 */
package com.xiaomi.push;

/**
 * The push service's answer to a registration: result code (a_6), reason (d), registration id
 * (e) and secret (f), and the key of the app it is for (g).
 */
public final class s6_2 {
    public long a_6;
    public String d;
    public String e;
    public String f;
    public String g;
}
