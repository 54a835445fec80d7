/*
 * Converts a per-minute mass flow into the user's unit system. In mode 0 it switches between grams
 * and pounds per minute and picks a Chinese or English symbol by region; any other mode returns
 * the value unchanged with unitName as the symbol.
 */
package app.unit

import com.syvilio.tabscanap.util.SessionUtil

class PerMinuteFormatter(sourceUnit: String, @JvmField val mode: Int) : UnitConverter(sourceUnit) {

    override fun getSymbol(): String {
        when (mode) {
            0 -> {
                if (UnitConverter.isMetric()) {
                    return if (SessionUtil.isChineseRegion()) "克/分" else "g/min"
                } else if (UnitConverter.isImperial()) {
                    return if (SessionUtil.isChineseRegion()) "磅/分" else "lb/min"
                }
            }
        }
        // Mode 0 also falls through to here when the setting is neither metric nor imperial.
        return unitName
    }

    // Mode 0 converts between grams and pounds per minute; other modes pass the value through
    override fun convert(value: Float): Double {
        return when (mode) {
            0 -> {
                var v = value.toDouble()
                val converted = when {
                    UnitConverter.isMetric() -> {
                        val u = unitName
                        if (u.equals("g/min", ignoreCase = true) || u.equals("克/分", ignoreCase = true)) {
                            return v
                        } else return v * 453.59237
                    }
                    UnitConverter.isImperial() -> {
                        val u = unitName
                        if (u.equals("lb/min", ignoreCase = true) || u.equals("磅/分", ignoreCase = true)) {
                            return v
                        } else return v * 0.002204622621848776
                    }
                    else -> v
                }
                converted
            }
            else -> value.toDouble()
        }
    }
}
