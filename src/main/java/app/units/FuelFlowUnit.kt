/*
 * Converts fuel flow between L/h and gal/h; the common-unit and format steps leave the number
 * unchanged and only set the label, so the base class's factor step does all the scaling.
 */
package app.units

import com.syvilio.tabscanap.util.MediaUtils

/**
 * Converts fuel flow values between L/h and gal/h.
 */
class FuelFlowUnit : UnitConverter("L/h") {
    /**
     * Example: 10 L/h shown in imperial becomes 10 × 0.2199692 = 2.199692 gal/h.
     */
    private val factor = 0.2199692

    override fun getFactor(): Double {
        return factor
    }

    override fun acceptsUnit(unit: String): Boolean {
        return MediaUtils.endsWithUnit("gal/h", unit)
    }

    override fun toImperialCommonUnit(value: Double): Double {
        return value
    }

    override fun toMetricCommonUnit(value: Double): Double {
        return value
    }

    override fun formatMetric(value: Double): Double {
        formatUnit = "L/h"
        return value
    }

    override fun formatImperial(value: Double): Double {
        formatUnit = "gal/h"
        return value
    }
}
