/*
 * c3_2.c finds a constant by its a, and c3_2.a reports its b.
 */
package com.xiaomi.push;

/**
 * Types of notification sent to the push service, each under its name (a) and reported under
 * its code (b).
 */
public enum c6_2 {
    UploadTinyData("upload_tiny_data", 10001);

    public final String a;
    public final int b;

    c6_2(String name, int code) {
        this.a = name;
        this.b = code;
    }
}
