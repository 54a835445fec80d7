/*
 * A single mutable static log level that starts at 0.
 */
package com.syvilio.tabscanap.util;

/**
 * The app's log level; 0 logs nothing.
 */
public final class LogConfig {
    public static int level = 0;
}
