/*
 * Three constants, URL, APK and INTERNAL; values() returns them in this order.
 */
package com.syvilio.tabscanap.bean.enumeration;

public enum BannerType {
    URL, APK, INTERNAL
}
