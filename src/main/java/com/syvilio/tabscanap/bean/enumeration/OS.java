/*
 * Five constants; values() and ordinal() follow the order ERR through PROGRAM.
 */
package com.syvilio.tabscanap.bean.enumeration;

public enum OS {
    ANDROID, IOS, WINDOWS, OTHER
}
