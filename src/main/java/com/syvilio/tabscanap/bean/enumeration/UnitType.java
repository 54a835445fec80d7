/*
 * Three constants INTERNAL, PUBLISHED and OFF, with ordinals 0 to 2.
 */
package com.syvilio.tabscanap.bean.enumeration;

public enum UnitType {
    TYPE_ME,TYPE_EN,
}
