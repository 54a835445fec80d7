/*
 * Holds a single public static byte array, shared process-wide, null until set.
 */
package com.syvilio.tabscanap.util;

/**
 * @ClassName: DataBuffer
 */
public final class DataBuffer {
    public static byte[] yuvBytes;
}
