/*
 * Groups fixed int values as compile-time constants; javac copies them into the classes that read
 * them.
 */
package com.syvilio.tabscanap.util;

/**
 * Constants of the app: the initial value, a flag and the log level, all 0.
 */
public final class AppConstants {
    public static final int INITIAL_VALUE = 0;
    public static final int flag = 0;
    public static final int logLevel = 0;
}
