/*
 * Builds a fuel consumption report screen from trip values held in FuelCalculator, which this
 * activity only reads. onLayoutReady sets up the header and fills text views with totals. It
 * drives three ring gauges through MeterUnitTable entries that supply units and progress. It then
 * plots floatMap and a start-relative copy of timeFuelMap as two line charts, styling each chart
 * before assigning its own data.
 */
package com.syvilio.tabscanap.activity.obdgopro

import handler.ActionHandler
import android.graphics.Color
import android.view.View
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.databinding.ActObdgoProFuelReportBinding
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.DataStreamChartManager
import com.syvilio.tabscanap.util.MediaUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import chart.BannerViewHolderFactory
import app.config.DateFormats
import app.diag.MeterUnitTable
import app.fuel.DistanceFormatter
import app.fuel.ElapsedTimeFormatter
import app.fuel.FuelCalculator
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class ProFuelReportActivity : BaseWithLayoutActivity() {

    /**
     * Resolving the header forces the lazy binding to inflate, so the header and getLayoutView
     * both use the same inflated layout.
     */
    private val header: LayoutHeaderNormalObdgoBinding by lazy {
        binding.headerObdgo
    }

    val binding by lazy {
        ActObdgoProFuelReportBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun onLayoutReady() {

        header.titleText.text = CommonHelper.getString2(R.string.fuel_consumption_report)
        header.iconImage.setImageResource(R.drawable.ic_a1_top_share)
        header.setTitleAction(object : ActionHandler { override fun onAction() = finish() })
        header.rightContainer.visibility = View.VISIBLE
        header.setMenuHandler {//分享

        }
        // The three gauges share max 360 and start -90 and differ only in color. Each background
        // is its progress color with alpha 0x4C (76 of 255, about 30%). Literals starting with
        // 0xFF exceed Int.MAX_VALUE and are Long, hence toInt(), while the 0x4C values already fit
        // in Int.
        binding.altitudeGauge.max = 360
        binding.altitudeGauge.startPosition = -90
        binding.altitudeGauge.bgColor = 0x4CF4DD44
        binding.altitudeGauge.progressColor = 0xFFF4DD44.toInt()

        binding.idleFuelGauge.max = 360
        binding.idleFuelGauge.startPosition = -90
        binding.idleFuelGauge.bgColor = 0x4C34CD92
        binding.idleFuelGauge.progressColor = 0xFF34CD92.toInt()

        binding.averageSpeedGauge.max = 360
        binding.averageSpeedGauge.startPosition = -90
        binding.averageSpeedGauge.bgColor = 0x4CE34D79
        binding.averageSpeedGauge.progressColor = 0xFFE34D79.toInt()

        // Entries are looked up by Short keys, and the !! below throw NullPointerException if the
        // table lacks key 12 or 13.
        val allMeterUnits = MeterUnitTable.getMeterUnits()
        val kind = FuelCalculator.calcType
        val distanceTotal = FuelCalculator.distanceTotal.toDouble()
        val distanceConverter = FuelCalculator.distanceUnitConverter
        // Total distance is converted with distanceUnitConverter, rounded to one decimal by
        // MediaUtils and suffixed with that converter's unit text.
        binding.distanceText.text = "${MediaUtils.formatOneDecimal(distanceConverter.convertForDisplay(distanceTotal))}${distanceConverter.formatUnit}"

        binding.durationText.text = FuelCalculator.formatDuration()//时长
        binding.fuelTotalText.text = FuelCalculator.formatFuelTotal()

        val altitudeFeature = allMeterUnits[13.toShort()]!!
        binding.altitudeText.text = "${MediaUtils.formatOneDecimal(FuelCalculator.altitudeSum.toDouble())}${altitudeFeature.unit}"
        binding.altitudeGauge.setProgress(altitudeFeature.getProgress(FuelCalculator.altitudeSum.toDouble()))

        val idleFeature = allMeterUnits[12.toShort()]!!
        binding.idleFuelText.text = "${FuelCalculator.idleFuel}${idleFeature.unit}"
        binding.idleFuelGauge.setProgress(idleFeature.getProgress(FuelCalculator.idleFuel.toDouble()))

        // Key 13 (0x0D) is the vehicle speed entry (km/h or mph), so the average speed text, gauge
        // and unit share altitudeFeature with the top-speed gauge (altitudeGauge).
        binding.averageSpeedText.text = "${FuelCalculator.formatAverageSpeed()}${altitudeFeature.unit}"
        // The gauge turns the formatted average-speed string back into a Double, so it shows the
        // same rounded value as the text.
        binding.averageSpeedGauge.setProgress(altitudeFeature.getProgress(FuelCalculator.formatAverageSpeed().toDouble()))

        binding.consumptionText.text = FuelCalculator.formatConsumption()
        // The consumption unit comes from displayUnitConverter, a separate converter from the one
        // used for distance.
        binding.consumptionUnitText.text = FuelCalculator.displayUnitConverter.formatUnit

        binding.averageSpeedValueText.text = FuelCalculator.formatAverageSpeed()
        binding.speedUnitText.text = altitudeFeature.unit

        binding.carInfoText.text = FuelCalculator.carInfo.getInfo()
        // The report timestamp is the run's end time, not its start.
        binding.timeText.text = DateFormats.dottedMinuteFormat.format(FuelCalculator.endTime)

        binding.averageConsumptionText.text = FuelCalculator.formatConsumption()
        binding.fuelTotalValueText.text = FuelCalculator.formatFuelTotal()

        //里程图
        val distanceChart = binding.chartFcsDis
        val distanceFcs = FuelCalculator.floatMap
        val distanceValue = FuelCalculator.distanceTotal
        styleChart(distanceChart)
        // Axis labels are formatted against the total distance, which DistanceFormatter receives
        // once at setup.
        distanceChart.xAxis.i(DistanceFormatter(distanceValue))
        val distanceData = LineData()
        val distanceSet = LineDataSet("Line Chart", arrayListOf())
        // line and fill style of the dataset
        distanceSet.C = 4;
        distanceSet.X0();
        distanceSet.a1();
        distanceSet.Z0();
        distanceSet.J = false;

        distanceSet.R0(CommonHelper.getColorRes(R.color.a1_main));
        distanceSet.Y0();
        distanceSet.e = false;

        distanceSet.y = CommonHelper.getDrawableRes(R.drawable.chart_fill_fcsdis);
        distanceSet.I = BannerViewHolderFactory()
        distanceSet.B = true;
        distanceSet.j = false;
        // Only one data set is added, so index 0 in addEntry always targets it; points follow
        // floatMap's key order, with the key as x.
        distanceData.addDataSet(distanceSet)
        distanceFcs.keys.forEach {
            val y = distanceFcs[it]!!
            distanceData.addEntry(Entry(it, y), 0)//X轴，Y轴
        }
        distanceChart.data = distanceData

        //时长图
        val timeChart = binding.chartSpeedTime
        val type = FuelCalculator.calcType
        // times relative to the start time
        val timeSpeedMap = FuelCalculator.timeFuelMap.mapKeysTo(LinkedHashMap()) { it.key - FuelCalculator.startTime }
        // The axis span is the whole run, which picks seconds or minutes for its labels.
        val duration = FuelCalculator.endTime - FuelCalculator.startTime

        styleChart(timeChart)
        timeChart.xAxis.i(ElapsedTimeFormatter(duration))
        val timeData = LineData()
        val timeSet = LineDataSet("Line Chart", arrayListOf())
        // line and fill style of the dataset
        timeSet.C = 4
        timeSet.X0()
        timeSet.a1()
        timeSet.Z0()
        timeSet.J = false

        timeSet.R0(Color.parseColor("#E1AA4B"))
        timeSet.Y0()
        timeSet.e = (false)

        timeSet.y = CommonHelper.getDrawableRes(R.drawable.chart_fill_timespeed)
        timeSet.I = BannerViewHolderFactory()
        timeSet.B = true
        timeSet.j = false
        timeData.addDataSet(timeSet)
        // This uses the same single data set at index 0 as the distance chart; offsets and values
        // are converted to Float for Entry.
        timeSpeedMap.keys.forEach {
            val x = it.toFloat()
            val y = timeSpeedMap[it]!!.toFloat()
            timeData.addEntry(Entry(x, y), 0)//X轴，Y轴
        }
        timeChart.data = timeData

    }


    override fun showLayout() {
        showViewDialog(header.divider)
    }

    /**
     * Applies the shared look to a chart: no description, legend or right axis, and double-tap
     * zoom turned off.
     */
    fun styleChart(chart: LineChart) {
        chart.description.a = (false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.legend.a = false
        val xAxis = chart.xAxis
        xAxis.F = (2)
        xAxis.e = CommonHelper.getColorRes(R.color.color_grey6)//轴文字颜色
        xAxis.a()
        xAxis.u = -0.5f
        xAxis.o = (false)//不画这条轴线
        xAxis.n = (false)//不画这条网格横线

        val leftAxis = chart.axisLeft
        leftAxis.g(10f)//label之间的间距
        leftAxis.y = (0)//label距离轴的间距

        leftAxis.w = (CommonHelper.getColorRes(R.color.color_grey7_50))//网格横线的颜色
        leftAxis.c(25f, 8f)

        leftAxis.e = (CommonHelper.getColorRes(R.color.color_grey6))//轴文字颜色
        leftAxis.a()
        leftAxis.E = (true)//启动这条轴线
        chart.axisRight.a = false
        // This installs the shared DataStreamChartManager data. Both charts here assign their own
        // LineData after this call, which replaces it; calling styleChart afterwards would leave
        // the shared data showing.
        chart.setData(DataStreamChartManager.getInstance().lineData)
    }
}
