/*
 * One mutable static level for the utilities, starting at 0; it is a field separate from
 * LogConfig.level.
 */
package com.syvilio.tabscanap.util;

/**
 * The log level of the utilities; 0 logs nothing.
 */
public final class LogUtils {
    public static int logLevel = 0;
}
