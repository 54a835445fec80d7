/*
 * Four constants ANDROID, IOS, WINDOWS and OTHER, with ordinals 0 to 3.
 */
package com.syvilio.tabscanap.bean.enumeration;

public enum QuestionType {
    PRODUCTION, DIAGNOSE, OTHER, HOTSPOT, VCI, APP
}
