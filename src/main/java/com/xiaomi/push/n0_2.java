/*
 * new n0_2(buf, 4, 10) sets c to 4 and b to 14, leaving 10 bytes of room; writing advances c.
 */
package com.xiaomi.push;

/**
 * Output window over a byte array that a message is written into: c is the write position and
 * b the end of the window, so b - c is the room left.
 */
public final class n0_2 {
    public final byte[] a;
    public final int b;
    public int c;

    public n0_2(byte[] buffer, int offset, int length) {
        this.a = buffer;
        this.c = offset;
        this.b = offset + length;
    }
}
