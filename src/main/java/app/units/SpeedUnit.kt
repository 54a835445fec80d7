package app.units

import com.syvilio.tabscanap.util.MediaUtils

/**
 * Converts speed values between km/h and mph.
 */
class SpeedUnit : UnitConverter("km/h") {
    private val factor = 0.6213711

    override fun getFactor(): Double {
        return factor
    }

    override fun acceptsUnit(unit: String): Boolean {
        return MediaUtils.endsWithUnit("mph", unit)
    }

    override fun toImperialCommonUnit(value: Double): Double {
        return value
    }

    override fun toMetricCommonUnit(value: Double): Double {
        return value
    }

    /**
     * The value passes through unchanged; only formatUnit is set for the chosen system.
     */
    override fun formatMetric(value: Double): Double {
        formatUnit = "km/h"
        return value
    }

    override fun formatImperial(value: Double): Double {
        formatUnit = "mph"
        return value
    }

    /**
     * Same direction as the base class: imperial-side values are divided by 0.6213711 and
     * metric-side values multiplied by it, so 10 km/h is 6.213711 mph.
     */
    override fun convertImperial2Metric(value: Double): Double {
        return value / factor
    }

    override fun convertMetric2Imperial(value: Double): Double {
        return value * factor
    }
}
