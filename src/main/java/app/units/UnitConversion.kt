package app.units

/**
 * Unit conversion operations.
 *
 * Methods prefixed with `to` convert a raw measured value into the matching common unit.
 * Methods prefixed with `format` convert the common unit into the requested display unit.
 */
interface UnitConversion {
    /**
     * Converts a value in the imperial source unit into the imperial common unit.
     */
    fun toImperialCommonUnit(value: Double): Double

    fun toMetricCommonUnit(value: Double): Double

    /**
     * True when the unit belongs to the imperial side. This picks the to-method and the direction
     * of the cross-system step.
     */
    fun acceptsUnit(unit: String): Boolean

    fun formatMetric(value: Double): Double

    fun formatImperial(value: Double): Double

    fun getFactor(): Double
}
