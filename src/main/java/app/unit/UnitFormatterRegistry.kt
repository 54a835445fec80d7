/*
 * Chooses and caches a UnitConverter for a unit label, then formats values with it. formatterFor
 * matches the label, in English or Chinese spellings, against a fixed chain of unit families. It
 * stores the result in formatterCache under the exact label, so each distinct string builds its
 * converter once. formatValue and formatWithUnit parse only strings that StringUtils.isNumeric
 * accepts and return other text unchanged. formatWithUnit also fetches the converter's symbol and
 * joins value and symbol with a space.
 */
package app.unit

import com.syvilio.tabscanap.util.StringUtils

object UnitFormatterRegistry {
    @JvmField
    val formatterCache = HashMap<String, UnitConverter>()

    @JvmStatic
    fun formatterFor(sourceUnit: String): UnitConverter {
        if (formatterCache.containsKey(sourceUnit)) {
            return formatterCache[sourceUnit]!!
        }

        // Branches are tested from top to bottom and the first match wins; most checks ignore
        // case, but some, such as 克/秒, compare exactly.
        val formatter: UnitConverter = when {
            sourceUnit.equals("km/h", ignoreCase = true)
                    || sourceUnit.equals("千米/时", ignoreCase = true)
                    || sourceUnit.equals("公里/时", ignoreCase = true)
                    || sourceUnit.equals("公里每小时", ignoreCase = true)
                    || sourceUnit.equals("千米每小时", ignoreCase = true)
                    || sourceUnit.equals("千米/時", ignoreCase = true)
                    || sourceUnit.equals("英里/时", ignoreCase = true)
                    || sourceUnit.equals("英里每小时", ignoreCase = true)
                    || sourceUnit.equals("英里/時", ignoreCase = true)
                    || sourceUnit.equals("mph", ignoreCase = true) -> SpeedUnit(sourceUnit)
            sourceUnit.equals("℃", ignoreCase = true)
                    || sourceUnit.equals("°C", ignoreCase = true)
                    || sourceUnit.equals("摄氏度", ignoreCase = true)
                    || sourceUnit.equals("华氏度", ignoreCase = true)
                    || sourceUnit.equals("°F", ignoreCase = true) -> TemperatureUnit(sourceUnit, 0)
            sourceUnit.equals("g/s", ignoreCase = true)
                    || sourceUnit.equals("lb/s", ignoreCase = true)
                    || sourceUnit == "克/秒"
                    || sourceUnit == "磅/秒" -> MassFlowOrPressureUnit(sourceUnit, 0)
            sourceUnit.equals("g/min", ignoreCase = true)
                    || sourceUnit.equals("lb/min", ignoreCase = true)
                    || sourceUnit == "克/分"
                    || sourceUnit == "磅/分" -> PerMinuteFormatter(sourceUnit, 0)
            sourceUnit.equals("pa", ignoreCase = true)
                    || sourceUnit.equals("帕", ignoreCase = true)
                    || sourceUnit.equals("英寸水柱", ignoreCase = true)
                    || sourceUnit.equals("inH2O", ignoreCase = true)
                    || sourceUnit.equals("in H2O", ignoreCase = true)
                    || sourceUnit.equals("pa/s", ignoreCase = true)
                    || sourceUnit.equals("inH2O/s", ignoreCase = true)
                    || sourceUnit.equals("in H2O/s", ignoreCase = true)
                    || sourceUnit == "帕/秒"
                    || sourceUnit == "英寸水柱/秒" -> MassFlowOrPressureUnit(sourceUnit, 1)
            // "kPa" and "千帕" always stop at this branch, so the two pressure branches after it are
            // reached only by inHg/英寸汞柱 and bar/巴.
            sourceUnit.equals("kPa", ignoreCase = true)
                    || sourceUnit.equals("psi", ignoreCase = true)
                    || sourceUnit == "千帕" -> PressurePsiUnit(sourceUnit)
            sourceUnit.equals("kPa", ignoreCase = true)
                    || sourceUnit.equals("千帕", ignoreCase = true)
                    || sourceUnit.equals("英寸汞柱", ignoreCase = true)
                    || sourceUnit.equals("inHg", ignoreCase = true) -> PressureInHgUnit(sourceUnit)
            sourceUnit.equals("kPa", ignoreCase = true)
                    || sourceUnit.equals("千帕", ignoreCase = true)
                    || sourceUnit.equals("bar", ignoreCase = true)
                    || sourceUnit.equals("巴", ignoreCase = true) -> PressureBarUnit(sourceUnit)
            sourceUnit.equals("kg", ignoreCase = true)
                    || sourceUnit.equals("lb", ignoreCase = true)
                    || sourceUnit == "千克"
                    || sourceUnit == "公斤"
                    || sourceUnit == "磅" -> WeightUnit(sourceUnit)
            // Torque labels reuse TemperatureUnit, with mode 1 instead of mode 0.
            sourceUnit.equals("Nm", ignoreCase = true)
                    || sourceUnit.equals("N.m", ignoreCase = true)
                    || sourceUnit.equals("牛米", ignoreCase = true)
                    || sourceUnit.equals("牛顿米", ignoreCase = true)
                    || sourceUnit.equals("lbf.in", ignoreCase = true) -> TemperatureUnit(sourceUnit, 1)
            sourceUnit.equals("km", ignoreCase = true)
                    || sourceUnit.equals("公里", ignoreCase = true)
                    || sourceUnit.equals("千米", ignoreCase = true)
                    || sourceUnit.equals("miles", ignoreCase = true)
                    || sourceUnit.equals("英里", ignoreCase = true) -> DistanceUnit(sourceUnit)
            // Volumes and per-hour fuel rates share FuelFlowUnit.
            sourceUnit.equals("liter", ignoreCase = true)
                    || sourceUnit.equals("liters", ignoreCase = true)
                    || sourceUnit.equals("升", ignoreCase = true)
                    || sourceUnit.equals("L", ignoreCase = true)
                    || sourceUnit.equals("加仑", ignoreCase = true)
                    || sourceUnit.equals("加侖", ignoreCase = true)
                    || sourceUnit.equals("Gal", ignoreCase = true)
                    || sourceUnit.equals("gallons", ignoreCase = true)
                    || sourceUnit.equals("升/时", ignoreCase = true)
                    || sourceUnit.equals("L/h", ignoreCase = true)
                    || sourceUnit.equals("gal/h", ignoreCase = true)
                    || sourceUnit.equals("加仑/时", ignoreCase = true)
                    || sourceUnit.equals("加侖/时", ignoreCase = true) -> FuelFlowUnit(sourceUnit)
            else -> PerMinuteFormatter(sourceUnit, 1)
        }

        // Unmatched labels get PerMinuteFormatter mode 1, whose convert passes values through, and
        // they are cached like any other label.
        formatterCache[sourceUnit] = formatter
        return formatter
    }

    @JvmStatic
    fun formatValue(value: String, formatter: UnitConverter?): String {
        // Only values that isNumeric accepts reach toFloat; everything else comes back as given.
        if (!StringUtils.isNumeric(value)) {
            return value
        }

        // A null converter leaves even a numeric string unformatted.
        if (formatter != null) {
            val numericValue = value.toFloat()
            return formatter.formatValue(numericValue)
        }
        return value
    }

    @JvmStatic
    fun formatWithUnit(value: String, sourceUnit: String): String {
        // The lookup goes through the cache, so repeated calls for the same label reuse one
        // converter.
        val formatter = formatterFor(sourceUnit)
        val unitStr = formatter.getSymbol()
        val formatted = if (StringUtils.isNumeric(value)) {
            formatter.formatValue(value.toFloat())
        } else {
            value
        }
        // For example, "100" with "km/h" becomes the SpeedUnit's formatted 100, a space and its
        // symbol; non-numeric text also gets the symbol appended.
        return "$formatted $unitStr"
    }
}
