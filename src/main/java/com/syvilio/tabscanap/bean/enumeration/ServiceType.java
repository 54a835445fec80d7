/*
 * Six constants; values() and ordinal() follow the order PRODUCTION through APP.
 */
package com.syvilio.tabscanap.bean.enumeration;

public enum ServiceType {
    FWRX, BXZC, SYZN
}
