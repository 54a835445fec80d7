/*
 * A checked Exception, not an IOException, so IOException handlers miss it.
 */
package com.xiaomi.push;

/**
 * The transport a message is read from ended or failed.
 */
public final class r7_2 extends Exception {

    public r7_2(String message) {
        super(message);
    }
}
