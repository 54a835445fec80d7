package app.fuel

import options.FormatOptions
import formatter.TimeFormatter
import java.util.Locale

/**
 * 经过时间格式化器
 *
 * 用于坐标轴的时间格式化显示，根据 [startTime] 选择换算方式。
 *
 * 格式化规则：
 * - [startTime] < 60000：除以 1000，保留 1 位小数
 * - 否则：除以 60000（分钟），保留 1 位小数
 */
class ElapsedTimeFormatter(@JvmField val startTime: Long) : TimeFormatter {
    /**
     * 格式化单个时间点
     *
     * @param value 时间值
     * @param axis 坐标轴
     * @return 格式化后的时间字符串
     */
    override fun format(value: Float, axis: FormatOptions): String {
        // The divisor is chosen from startTime, not from the value being formatted, so every label
        // on one axis uses the same scale.
        if (startTime < 60000) {
            // Values are in milliseconds, so 2,500 prints as "2.5".
            return String.format(Locale.getDefault(), "%.1f", value / 1000)
        }
        // Minutes, so a value of 720,000 prints as "12.0".
        return String.format(Locale.getDefault(), "%.1f", value / 60000)
    }
}
