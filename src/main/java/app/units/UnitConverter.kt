/*
 * Base for the unit converters: construction fixes the source unit, a to-common function chosen by
 * whether acceptsUnit treats that unit as imperial, and a cross-system step when that system
 * differs from the one UnitUtils.getUnit reports. convertForDisplay then chains the to-common
 * function, the optional cross-system step and the subclass's format method, which also writes the
 * label into formatUnit.
 */
package app.units

import com.syvilio.tabscanap.bean.enumeration.UnitType
import com.syvilio.tabscanap.util.MediaUtils
import com.syvilio.tabscanap.util.UnitUtils

/**
 * Holds the source unit, current display unit name and the selected conversion pipeline.
 */
abstract class UnitConverter(unit: String) : UnitConversion {
    /**
     * Starts as the source unit; each subclass's format method replaces it with the label of the
     * value it returns.
     */
    lateinit var formatUnit: String
    lateinit var commonUnit: (Double) -> Double
    var postConverter: Function1<Double, Double>? = null
    lateinit var sourceUnit: String

    /**
     * Last value passed to convertForDisplay; a null argument reuses it, starting from 0.0.
     */
    var commonValue = 0.0

    /**
     * Picks the common-unit converter for the source unit and, when the source unit's system
     * differs from the selected unit system, the cross-system converter.
     */
    init {
        val hasSource = this::sourceUnit.isInitialized
        val matchesUnit = hasSource && MediaUtils.endsWithUnit(unit, sourceUnit)
        if (!matchesUnit) {
            sourceUnit = unit
            formatUnit = unit
            // acceptsUnit runs here, before subclass properties are initialized, so overrides must
            // not read their own fields.
            commonUnit = (if (acceptsUnit(unit)) {
                object : Function1<Double, Double> {
                    override fun invoke(p1: Double): Double {
                        return toImperialCommonUnit(p1)
                    }
                }
            } else {
                object : Function1<Double, Double> {
                    override fun invoke(p1: Double): Double {
                        return toMetricCommonUnit(p1)
                    }
                }
            }) as (Double) -> Double
            val matchesDisplaySystem =
                acceptsUnit(unit) == (UnitType.TYPE_EN === com.syvilio.tabscanap.util.UnitUtils.getUnit())
            // The system setting is read once here, while convertForDisplay rereads it on each
            // call. Example: source mi with metric display divides by the factor, 10 / 0.6213712 ≈
            // 16.09 km.
            postConverter = if (matchesDisplaySystem) {
                null
            } else if (acceptsUnit(unit) && UnitType.TYPE_EN !== com.syvilio.tabscanap.util.UnitUtils.getUnit()) {
                object : Function1<Double, Double> {
                    override fun invoke(p1: Double): Double {
                        return convertImperial2Metric(p1)
                    }
                }
            } else {
                object : Function1<Double, Double> {
                    override fun invoke(p1: Double): Double {
                        return convertMetric2Imperial(p1)
                    }
                }
            }
        }
    }

    open fun convertImperial2Metric(d: Double): Double {
        return d / getFactor()
    }

    open fun convertMetric2Imperial(d: Double): Double {
        return getFactor() * d
    }

    fun convertForDisplay(value: Double?): Double {
        if (value != null) {
            commonValue = value.toDouble()
        }

        // Trace with DistanceUnit("m") and imperial display: 1500 becomes 1.5 km, then 0.932 mi,
        // then about 4921 ft.
        var displayValue = commonUnit(commonValue)
        val converter = postConverter
        if (converter != null) {
            displayValue = converter.invoke(displayValue)
        }
        return if (UnitType.TYPE_EN === com.syvilio.tabscanap.util.UnitUtils.getUnit()) formatImperial(displayValue) else formatMetric(
            displayValue
        )
    }
}
