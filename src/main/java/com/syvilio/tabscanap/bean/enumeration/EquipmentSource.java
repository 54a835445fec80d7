/*
 * Two constants, BIND and UNBIND; BIND has ordinal 0 and UNBIND ordinal 1.
 */
package com.syvilio.tabscanap.bean.enumeration;

public enum EquipmentSource {
    TAB, APP, OBDGO,
    OBDGOPRO
}
