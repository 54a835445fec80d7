package app.fuel

import app.diag.DataKind
import app.units.DistanceUnit
import app.units.FuelEconomyUnit
import app.units.FuelFlowUnit
import app.units.VolumeUnit
import com.syvilio.tabscanap.bean.net.CarInfo
import com.syvilio.tabscanap.util.MediaUtils
import java.util.LinkedHashMap
import java.util.Locale

/**
 * 油耗计算器 (旧版)
 *
 * 已废弃：使用 [FuelNewCalculator] 替代。
 */
@Deprecated("use FuelNewCalculator")
object FuelCalculator {
    @JvmField
    var idleFuel = 0.0
    @JvmField
    var idleTime = 0.0
    @JvmField
    var fuelConsumed = 0.0
    @JvmField
    var fuelTotalCost = 0.0
    @JvmField
    var fuelFirst = 0.0
    @JvmField
    var fuelLast = 0.0
    @JvmField
    var speedMax = 0.0
    @JvmField
    var speedSum = 0.0
    @JvmField
    var speedMin = 0.0
    @JvmField
    var rpmSum = 0.0
    @JvmField
    var rpmMax = 0.0
    @JvmField
    var rpmMin = 0.0
    @JvmField
    var tempSum = 0.0
    @JvmField
    var tempMax = 0.0
    @JvmField
    var started = false
    /** Engine displacement the user entered for a run computed from intake pressure or coolant data. */
    @JvmField
    var displacement = 0.0
    @JvmField
    var fuelDelta = 0.0
    @JvmField
    var distanceDelta = 0.0
    @JvmField
    var altitudeSum = 0.0
    @JvmField
    var fuelTotal = 0.0
    @JvmField
    var distanceTotal = 0.0
    @JvmField
    var startTime: Long = 0
    @JvmField
    var pauseTime: Long = 0
    @JvmField
    var endTime: Long = 0
    @JvmField
    var calcType: DataKind = DataKind.NONE
    @JvmField
    var carInfo: CarInfo = CarInfo()
    @JvmField
    val fuelUnitConverter = FuelFlowUnit()
    @JvmField
    val distanceUnitConverter: DistanceUnit = DistanceUnit("km")
    @JvmField
    val volumeUnitConverter = VolumeUnit()
    @JvmField
    val displayUnitConverter: FuelEconomyUnit = FuelEconomyUnit()
    @JvmField
    val floatMap: LinkedHashMap<Float, Float> = LinkedHashMap()
    @JvmField
    var timeFuelMap: LinkedHashMap<Long, Double> = LinkedHashMap<Long, Double>()

    /**
     * 格式化油耗字符串。
     *
     * @return 按显示单位换算并保留一位小数的油耗字符串
     */
    @JvmStatic
    fun formatConsumption(): String {
        // fuelConsumed is scaled by 100 before unit conversion, so the display converter receives
        // a per-100 figure; for example, 0.075 becomes 7.5.
        val consumptionPer100km = fuelConsumed * 100
        val displayValue = displayUnitConverter.convertForDisplay(consumptionPer100km)
        return MediaUtils.formatOneDecimal(displayValue)
    }

    @JvmStatic
    fun formatAverageSpeed(): String {
        // Timestamps are in milliseconds. Dividing by 3,600,000 gives hours, so a 5,400,000 ms
        // span is 1.5 h. If endTime equals startTime, this is 0 and the average becomes Infinity
        // or NaN.
        val durationHours = (endTime - startTime) / 3600000.0
        val avg = distanceTotal / durationHours
        // This uses the default locale, so the decimal separator can be a comma.
        return String.format("%.1f", avg)
    }

    /**
     * 格式化记录持续时间字符串。
     *
     * @return 格式化的持续时间字符串（例如 "1 h 23 m 45 s"）
     */
    @JvmStatic
    fun formatDuration(): String {
        // Integer division drops any part of a second, so 1,999 ms counts as 1 s.
        val durationSec = (endTime - startTime) / 1000
        // The hour form is used only above 60 whole minutes. Exactly 3,600 s still prints "60 m 00
        // s", while 5,025 s prints "1 h 23 m 45 s".
        return if (durationSec / 60 > 60) {
            String.format(
                Locale.getDefault(),
                "%d h %d m %02d s",
                durationSec / 3600,
                (durationSec / 60) % 60,
                durationSec % 60
            )
        } else {
            // Minutes are not capped here, so 3,659 s prints "60 m 59 s".
            String.format(
                Locale.getDefault(),
                "%d m %02d s",
                durationSec / 60,
                durationSec % 60
            )
        }
    }

    /**
     * Formats the total fuel followed by the volume unit.
     *
     * @return Formatted string of the total fuel with its unit
     */
    @JvmStatic
    fun formatFuelTotal(): String {
        val fuelTotalVal = this.fuelTotal
        // fuelTotal is held in the base volume unit and converted only for display.
        val value = this.volumeUnitConverter.convertForDisplay(fuelTotalVal)
        val displayString = this.volumeUnitConverter.formatUnit
        val formattedValue = MediaUtils.formatOneDecimal(value)
        // The unit text is appended with no separator, so any spacing must come from formatUnit.
        return "$formattedValue$displayString"
    }

    /**
     * Resets the accumulated values, the time tracking and the float map,
     * and sets the calculation type.
     *
     * @param fuelCalcType The data kind to calculate
     */
    @JvmStatic
    fun reset(fuelCalcType: DataKind) {
        // calcType is set before the counters are cleared, and nothing in this method reads it
        // back.
        this.calcType = fuelCalcType

        fuelTotalCost = 0.0
        fuelFirst = 0.0
        fuelLast = 0.0

        // Reset speed values
        speedMax = 0.0
        speedSum = 0.0
        speedMin = 0.0

        // Reset RPM values
        rpmSum = 0.0
        rpmMax = 0.0
        rpmMin = 0.0

        // Reset temperature values
        tempSum = 0.0
        tempMax = 0.0

        fuelDelta = 0.0
        distanceDelta = 0.0

        // Reset fuel and distance totals
        fuelTotal = 0.0
        distanceTotal = 0.0

        // Reset time tracking
        startTime = 0
        pauseTime = 0
        endTime = 0

        // Reset altitude
        altitudeSum = 0.0

        // started, carInfo, timeFuelMap and the unit converters are not touched here, so they keep
        // their values across a reset.
        idleFuel = 0.0
        idleTime = 0.0
        fuelConsumed = 0.0

        // Clear the float map
        floatMap.clear()
    }
}
