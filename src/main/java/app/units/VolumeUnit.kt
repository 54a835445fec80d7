/*
 * Converts volumes with litres and gallons as common units, turning mL or fl oz, pt and qt into
 * them, and on display turning values below one litre into mL, or values below one gallon into qt,
 * pt or fl oz by size.
 */
package app.units

import com.syvilio.tabscanap.util.MediaUtils

/**
 * Converts volume values and switches small values to the matching smaller volume unit.
 */
class VolumeUnit : UnitConverter("L") {
    /**
     * Factor is the number of US gallons in one litre, used for the cross-system step.
     */
    private val factor = 0.264172052

    override fun getFactor(): Double {
        return factor
    }

    override fun acceptsUnit(unit: String): Boolean {
        return MediaUtils.endsWithUnit("fl oz", unit)
                || MediaUtils.endsWithUnit("pt", unit)
                || MediaUtils.endsWithUnit("qt", unit)
                || MediaUtils.endsWithUnit("gal", unit)
    }

    override fun toImperialCommonUnit(value: Double): Double {
        val baseValue = when {
            // Gallons are the common imperial unit: 64 fl oz is 0.5 gal and 4 pt is 0.5 gal; any
            // other unit, gal included, passes through.
            MediaUtils.endsWithUnit("fl oz", sourceUnit) -> value / 128.0
            MediaUtils.endsWithUnit("pt", sourceUnit) -> value / 8.0
            MediaUtils.endsWithUnit("qt", sourceUnit) -> value / 4.0
            else -> return value
        }
        return baseValue
    }

    override fun toMetricCommonUnit(value: Double): Double {
        return if (MediaUtils.endsWithUnit("mL", sourceUnit)) {
            value / 1000.0
        } else {
            value
        }
    }

    override fun formatMetric(value: Double): Double {
        return if (value < 1.0) {
            (value * 1000.0).also { formatUnit = "mL" }
        } else {
            formatUnit = "L"
            value
        }
    }

    override fun formatImperial(value: Double): Double {
        return when {
            // Thresholds rise, so the first match wins: 0.1 gal shows as 12.8 fl oz, 0.2 as 1.6
            // pt, 0.5 as 2 qt.
            value < 0.125 -> (value * 128.0).also { formatUnit = "fl oz" }
            value < 0.25 -> (value * 8.0).also { formatUnit = "pt" }
            value < 1.0 -> (value * 4.0).also { formatUnit = "qt" }
            else -> value.also { formatUnit = "gal" }
        }
    }
}
