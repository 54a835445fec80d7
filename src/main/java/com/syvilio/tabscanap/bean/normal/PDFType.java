/*
 * Five constants naming PDF kinds, with no other members.
 */
package com.syvilio.tabscanap.bean.normal;

public enum PDFType {
    INFO, LIGHT, FRAME, IM, OBD
}
