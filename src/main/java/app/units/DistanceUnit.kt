/*
 * Converts distances with kilometres and miles as the common units, turning metres or feet into
 * them and turning display values below one back into metres or feet.
 */
package app.units

/**
 * Converts length values and switches values below one to the matching smaller unit.
 */
class DistanceUnit(unit: String) : UnitConverter(unit) {
    private val factor = 0.6213712

    override fun getFactor(): Double {
        return factor
    }

    override fun acceptsUnit(unit: String): Boolean {
        // Any unit except km or m, ignoring case, is treated as imperial.
        return !"km".equals(unit, ignoreCase = true) && !"m".equals(unit, ignoreCase = true)
    }

    override fun toImperialCommonUnit(value: Double): Double {
        return if (sourceUnit == "ft") value / 5280.0 else value
    }

    override fun toMetricCommonUnit(value: Double): Double {
        return if (sourceUnit == "m") value / 1000.0 else value
    }

    override fun formatMetric(value: Double): Double {
        // Example: 0.4 km displays as 400 m with formatUnit m, while 2.5 stays 2.5 km.
        return if (value < 1.0) {
            (value * 1000.0).also { formatUnit = "m" }
        } else {
            formatUnit = "km"
            value
        }
    }

    override fun formatImperial(value: Double): Double {
        // Example: 2640 ft becomes 0.5 mi in the common step, then shows here as 2640 ft.
        return if (value < 1.0) {
            (value * 5280.0).also { formatUnit = "ft" }
        } else {
            formatUnit = "mi"
            value
        }
    }
}
