/*
 * An IOException, so handlers of IOException also catch it.
 */
package com.xiaomi.push;

import java.io.IOException;

/**
 * A message's bytes do not form a valid message.
 */
public final class v0_2 extends IOException {

    public v0_2(String message) {
        super(message);
    }
}
