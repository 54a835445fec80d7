/*
 * Keeps the chosen unit system in a static field, which the first getUnit fills from SPUtils.
 * Nothing here writes the preference, so setting currentUnit directly lasts only until load runs
 * again.
 */
package com.syvilio.tabscanap.util;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.enumeration.UnitType;

/**
 * The unit system chosen in the settings (metric TYPE_ME or imperial TYPE_EN), kept in memory
 * and stored under "s_setting_unit" by its name.
 */
public class UnitPrefs {
    public static UnitType currentUnit;

    /**
     * Reads the stored choice; metric when none is stored or the stored name is unknown.
     */
    public static void load() {
        String name = SPUtils.getInstance().getString("s_setting_unit", UnitType.TYPE_ME.name());
        currentUnit = UnitType.TYPE_EN.name().equals(name) ? UnitType.TYPE_EN : UnitType.TYPE_ME;
    }

    public static UnitType getUnit() {
        // Loads only once; later calls return the field as it stands.
        if (currentUnit == null) {
            load();
        }
        return currentUnit;
    }
}
