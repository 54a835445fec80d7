/*
 * Serializes actions with fastjson2; a null action gives null rather than the bytes of JSON null.
 */
package com.xiaomi.push;

import com.alibaba.fastjson2.JSON;

/**
 * The bytes an action is sent as.
 */
public final class a7_2 {

    private a7_2() {
    }

    /** The action as JSON bytes, or null for no action. */
    public static byte[] d(b7_2 action) {
        return action == null ? null : JSON.toJSONBytes(action);
    }
}
