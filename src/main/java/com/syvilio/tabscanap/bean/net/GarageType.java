/*
 * A fixed set of five constants, CHANGE, DELETE, EDIT, ERR and UPDATE, with no fields or methods.
 */
package com.syvilio.tabscanap.bean.net;

public enum GarageType {
    CHANGE, DELETE, EDIT, ERR, UPDATE
}
