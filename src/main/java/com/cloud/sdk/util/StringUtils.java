/*
 * Exposes the UTF-8 charset as one shared constant for encoding and decoding.
 */
package com.cloud.sdk.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringUtils {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    private StringUtils() {
    }
}
