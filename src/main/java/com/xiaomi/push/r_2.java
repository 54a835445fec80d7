/*
 * new r_2(buf, 4, 10) sets b to 4 and c to 14; reading advances b toward c.
 */
package com.xiaomi.push;

/**
 * Input window over a byte array that a message is read from; f is the last tag read, which is 0
 * when the message ended where it should.
 */
public final class r_2 {
    public final byte[] a;
    public int b;
    public final int c;
    public int f;

    public r_2(byte[] buffer, int offset, int length) {
        this.a = buffer;
        this.b = offset;
        this.c = offset + length;
    }
}
