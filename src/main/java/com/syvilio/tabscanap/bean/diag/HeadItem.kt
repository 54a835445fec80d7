/*
 * Holds the head row of a data-stream display. Setting a different unit string looks up a matching
 * UnitConverter into unit.
 */
package com.syvilio.tabscanap.bean.diag

import android.text.TextUtils
import app.unit.UnitConverter
import app.unit.UnitFormatterRegistry

class HeadItem {
    /**
     * head行名字
     */
    var headName: String? = null

    /**
     * head行值
     */
    var headValue: String? = null

    /**
     * head行正常范围
     */
    var headRange: String? = null

    /**
     * head 单位
     */
    var headUnit: String? = null
        set(value) {
            // An equal value skips the lookup; null is looked up as an empty name.
            if (!TextUtils.equals(value, field)) {
                unit = UnitFormatterRegistry.formatterFor(value ?: "")
            }
            field = value
        }

    var unit: UnitConverter? = null
}
