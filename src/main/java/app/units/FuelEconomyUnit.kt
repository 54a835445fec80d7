package app.units

/**
 * Converts fuel economy values between L/100KM and MPG.
 */
class FuelEconomyUnit : UnitConverter("L/100KM") {
    private val factor = 2.35

    override fun getFactor(): Double {
        return factor
    }

    override fun acceptsUnit(unit: String): Boolean {
        return "MPG".equals(unit, ignoreCase = true)
    }

    override fun toImperialCommonUnit(value: Double): Double {
        return value
    }

    override fun toMetricCommonUnit(value: Double): Double {
        return value
    }

    /**
     * The value passes through unchanged; this only sets formatUnit for the chosen system.
     */
    override fun formatMetric(value: Double): Double {
        formatUnit = "L/100KM"
        return value
    }

    override fun formatImperial(value: Double): Double {
        formatUnit = "MPG"
        return value
    }

    /**
     * Overrides the base pair because the conversion is reciprocal. An input of 10 gives 23.5
     * here, and 23.5 divides back to 10.
     */
    override fun convertImperial2Metric(value: Double): Double {
        return factor * 100 / value
    }

    override fun convertMetric2Imperial(value: Double): Double {
        return factor * 100 / value
    }
}
