/*
 * Holds one data-stream row. Its setters parse strings into numbers, and each numeric value is
 * recorded with a timestamp. An id carrying a PID links the row to a MeterUnitBean from
 * MeterUnitTable. Read-only properties then convert the value by unit, place it on a 0..1
 * dashboard scale and format it.
 */
package com.syvilio.tabscanap.bean.diag

import android.text.TextUtils
import app.diag.MeterUnitTable
import app.unit.UnitConverter
import app.unit.UnitFormatterRegistry
import com.syvilio.tabscanap.util.AppInit

class RowItem {
    /**
     * 每行名字
     */
    var rowName: String? = null

    /** 是否为数值 */
    var isNumber = false

    /**
     * 每行单位
     */
    var rowUnit: String? = null
        get()= unit?.symbol ?: field
        set(value) {
            // Reads of rowUnit return the converter's symbol when one was found, so they can
            // differ from the string set here.
            if (!TextUtils.equals(value, field)) {
                unit = UnitFormatterRegistry.formatterFor(value ?: "")
            }
            field = value
        }

    /**
     * 每行最小值
     */
    var rowMinValue: String? = null
        set(value) {
            field = value
            try {
                numMin = value!!.toDouble()
            } catch (e: Exception) {
                // A null or unparsable minimum clears the string but leaves numMin at its previous
                // number.
                field = null
                e.printStackTrace()
            }
        }
    var numMin = 0.0

    /**
     * 每行最大值
     */
    var rowMaxValue: String? = null
        set(value) {
            field = value
            try {
                numMax = value!!.toDouble()
            } catch (e: Exception) {
                // The maximum follows the same rule as the minimum.
                field = null
                e.printStackTrace()
            }
        }
    var numMax = 0.0

    var numValue = 0.0

    /**
     * 每行数值
     */
    var rowValue: String? = null
        set(value) {
            field = value
            try {
                numValue = value!!.toDouble()
                isNumber = true
            } catch (ignored: Exception) {
                // On a bad value numValue keeps its last number, and nothing is added to valueMap.
                isNumber = false
            }
            if (isNumber) {
                // The key is the time in milliseconds, so two values set in the same millisecond
                // keep only the later one; the map grows with every numeric update.
                valueMap[System.currentTimeMillis()] = numValue
            }
        }

    /**
     * 每行唯一键值
     */
    var pid: Short = -1
    var rowItemId: String? = null
        set(value) {
            field = value
            // For example, the id "ABCD0C" gives the substring "0C" and pid 12. A null id, or a
            // non-hex pair, throws out of this setter.
            if (value!!.length >= 6) {
                // characters 4..5 of the id hold the PID in hex
                val pid = value.substring(4, 6)
                this.pid = pid.toShort(radix = 16)
                extra = MeterUnitTable.getMeterUnits()[this.pid]
            } else {
                val info = "当前数据流无PID，可能会导致问题$value"
                AppInit.INITIAL_VALUE
            }
        }

    /**
     * 每行帮助
     */
    var rowHelp: String? = null
    /**
     * 每行对应某个数据流
     */
    var index = 0
    var valueMap: LinkedHashMap<Long, Double> = LinkedHashMap()

    /**
     * rowItemId拓展
     */
     var extra: MeterUnitBean? = null

    /** [rowUnit] 对应的转换器（由 [UnitFormatterRegistry] 按名称解析） */
    var unit: UnitConverter? = null

    /** 转换后的数值 */
    val valueByUnit: Double get() = if (isNumber) {
        // Non-numeric rows return numValue unchanged; conversion passes through Float, so the
        // result has float precision.
        unit?.convert(numValue.toFloat())?.toDouble() ?: numValue
    } else numValue

    /** 进度(Dashboard) */
    val progress: Float get() {
        val value = valueByUnit
        // The MeterUnitBean bounds take precedence, each one falling back to the row's own bound
        // separately.
        val minimum = extra?.minimum?.toDouble() ?: numMin
        val maximum = extra?.maximum?.toDouble() ?: numMax
        // An empty or inverted range yields 0.
        if (minimum >= maximum) return 0f
        // For example, with bounds 0 and 200, a value of 50 gives 0.25 and 250 gives 1.
        return when {
            value <= minimum -> 0f
            value > maximum -> 1f
            else -> ((value - minimum) / (maximum - minimum)).toFloat()
        }
    }

    /**
     * Formats numValue with the MeterUnitBean's valueFormat; without extra it falls back to
     * toString.
     */
    val formatValue get() = extra?.let { unit ->
        String.format(unit.valueFormat, numValue)
    } ?: numValue.toString()

}
