package com.syvilio.tabscanap.util;

/**
 * The unit system chosen in the settings; the same state as UnitPrefs.
 */
public final class UnitUtils extends UnitPrefs {
}
