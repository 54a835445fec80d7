/*
 * Shows a landscape report of an acceleration test, with every figure and both chart lines read
 * from the shared AccelTestState, and lets the user save or share a PNG capture of the report.
 * onLayoutReady fills the text fields through updateUI, builds the chart from the time-keyed
 * acceleration and speed maps, and then wires the back, share and save buttons. Saving and sharing
 * follow the same sequence: hide the three header controls, capture layoutReport into a
 * timestamped file in DCIM, then restore the controls. Sharing also sends the file's URI through a
 * chooser.
 */
package com.syvilio.tabscanap.activity.obdgopro

import app.accel.AccelTestState
import app.accel.TimeAxisFormatter
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import chart.BannerViewHolderFactory
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.databinding.ActObdgoProAccReportBinding
import com.syvilio.tabscanap.util.DataStreamChartManager
import com.syvilio.tabscanap.util.FileUriUtils
import com.syvilio.tabscanap.util.MediaUtils
import com.syvilio.tabscanap.util.ResUtils
import com.syvilio.tabscanap.util.ViewCapture
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlinx.coroutines.launch
import toast.ToastUtils2
import java.io.File
import java.util.Locale

class ProAccReportActivity : BaseWithLayoutActivity() {
    /**
     * Inflated on first access, which is the getLayoutView call, so the root view and the later
     * lookups all use one binding.
     */
    private val binding: ActObdgoProAccReportBinding by lazy {
        ActObdgoProAccReportBinding.inflate(layoutInflater)
    }
    /**
     * Line color of data set 0 (acceleration); the next color is for data set 1 (speed).
     */
    private val firstLineColor = Color.parseColor("#C6F8FF")
    private val secondLineColor = Color.parseColor("#E4CD00")

    override fun getLayoutView(): View? {
        return binding.root
    }

    override fun onLayoutReady() {
        updateUI()
        // createCharts is an extension on LineChart, so apply makes the chart its receiver.
        binding.chart.apply {
            createCharts(AccelTestState.accelByTime, AccelTestState.speedByTime, AccelTestState.elapsedTime)
        }
        binding.headerBack.setOnClickListener { finish() }
        binding.ivShare.setOnClickListener {
            // lifecycleScope runs on the main dispatcher, so the capture and the visibility
            // changes happen on the UI thread and are tied to this activity's lifecycle.
            lifecycleScope.launch { saveAndShareReport() }
        }
        binding.ivSave.setOnClickListener {
            lifecycleScope.launch { saveLargePhoto(binding) }
        }
    }

    /** Captures the report and offers the image to share. */
    fun saveAndShareReport() {
        with(binding) {
            // Hide the action buttons so they are not part of the captured image
            ivSave.visibility = View.GONE
            ivShare.visibility = View.GONE
            headerBack.visibility = View.GONE
            showLoading()
            // Builds a name from the current milliseconds, such as DCIM/<millis>.png, so repeated
            // captures do not overwrite each other.
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path +
                    File.separator + System.currentTimeMillis() + ".png"
            // The share chooser opens only when the capture reports success; on failure nothing is
            // shown, and the controls are still restored below.
            if (ViewCapture.saveToFile(layoutReport, path)) {
                val uri = FileUriUtils.getFileUri(path)
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "image/*"
                startActivity(Intent.createChooser(intent, ResUtils.getString2(R.string.share_to)))
            }
            // Runs whether or not the capture worked. startActivity returns at once, so the
            // controls come back while the chooser is still open.
            dismissLoadingDialog()
            ivSave.visibility = View.VISIBLE
            ivShare.visibility = View.VISIBLE
            headerBack.visibility = View.VISIBLE
        }
    }

    /** Captures the report into a picture in DCIM. */
    fun saveLargePhoto(binding: ActObdgoProAccReportBinding) {
        with(binding) {
            // Hide the action buttons so they are not part of the captured image
            ivSave.visibility = View.GONE
            ivShare.visibility = View.GONE
            headerBack.visibility = View.GONE
            showLoading()
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path +
                    File.separator + System.currentTimeMillis() + ".png"
            if (ViewCapture.saveToFile(binding.layoutReport, path)) {
                // The photo_savepath text has the full file path substituted in.
                ToastUtils2.show(String.format(ResUtils.getString2(R.string.photo_savepath), path))
            }
            dismissLoadingDialog()
            ivSave.visibility = View.VISIBLE
            ivShare.visibility = View.VISIBLE
            headerBack.visibility = View.VISIBLE
        }
    }

    override fun adjustOrientation() {
        // The report and its chart are laid out for landscape only.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Back simply closes the report and does nothing else.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun updateUI() {
        binding.tvCarInfo.text = AccelTestState.carInfo.info
        // Seconds are shown in three forms: under 60 with one decimal plus "s"; between 60 and
        // 3600 as m:ss, so 125.7 becomes 2:05; otherwise as h:mm:ss, so 3725 becomes 1:02:05.
        // Every part is truncated by toInt, not rounded.
        binding.tvTime.text = if (AccelTestState.elapsedTime < 60) {
            "${MediaUtils.formatOneDecimal(AccelTestState.elapsedTime)}s"
        } else if (AccelTestState.elapsedTime > 60 && AccelTestState.elapsedTime < 3600) {
            "%d:%02d".format(
                Locale.getDefault(),
                (AccelTestState.elapsedTime / 60).toInt(),
                (AccelTestState.elapsedTime % 60).toInt()
            )
        } else
            "%d:%d:%02d".format(
                Locale.getDefault(),
                (AccelTestState.elapsedTime / 3600).toInt(),
                (AccelTestState.elapsedTime / 60 % 60).toInt(),
                (AccelTestState.elapsedTime % 60).toInt()
            )
        binding.tvMaxAccel.text = "${MediaUtils.formatOneDecimal(AccelTestState.maxAcceleration)}G"
        binding.tvAccel.text = "${MediaUtils.formatOneDecimal(AccelTestState.milestoneAccel)}G"
        // Only the unit label follows the imperial flag; the stored distance is shown as it is,
        // with no conversion here.
        binding.tvDistance.text = "${MediaUtils.formatOneDecimal(AccelTestState.distance)}${
            if (AccelTestState.imperial) "ft"
            else "m"
        }"
        // Fills the acc_0_x title with the target speed and mph or km/h, following the same flag
        // as the distance.
        binding.tvTitle.text = String.format(
            ResUtils.getString2(R.string.acc_0_x),
            "${AccelTestState.targetSpeed}${
                if (AccelTestState.imperial) "mph"
                else "km/h"
            }"
        )
    }

    private fun LineChart.createCharts(accelByTime: Map<Double, Double>, speedByTime: Map<Double, Double>, elapsedTime: Double) {
        val xAxis = this.xAxis
        xAxis.apply {
            F = 2
            textColor = ResUtils.getColorRes(R.color.color_grey6)
            a()
            u = -0.5f
            o = false
            n = false
        }
        val leftAxis = this.axisLeft
        leftAxis.apply {
            g(10.0f)
            y = 0
            w = ResUtils.getColorRes(R.color.color_grey7_50)
            c(25.0f, 8.0f)
            textColor = ResUtils.getColorRes(R.color.color_grey6)
            a()
            E = true
        }
        this.axisRight.let {
            it.y = 0
            it.textColor = ResUtils.getColorRes(R.color.color_grey6)
            it.a()
            it.E = true
        }
        val description: Description = this.description
        description.setEnabled(false)
        this.setDoubleTapToZoomEnabled(false)
        val l: Legend = this.legend
        l.setEnabled(false)
        DataStreamChartManager.getInstance().let {
            this.data = it.lineData
        }
        // Elapsed time is passed truncated to whole seconds, so 12.9 becomes 12.
        this.xAxis.setValueFormatter(TimeAxisFormatter(elapsedTime.toLong()))

        val lineData = LineData()
        // Both sets are set up the same way except for their color. The order of addDataSet gives
        // the indexes that addEntry uses below: 0 for acceleration and 1 for speed.
        val setComp1 = LineDataSet(ArrayList<Entry>(), "Line Chart").apply {
            C = 3
            X0()
            a1()
            Z0()
            J = false
            R0(firstLineColor)
            Y0()
            e = false
            fillDrawable = ResUtils.getDrawableRes(R.drawable.chart_fill_timespeed)
            I = BannerViewHolderFactory()
            B = true
            j = false
        }
        lineData.addDataSet(setComp1)
        val setComp2 = LineDataSet(ArrayList<Entry>(), "Line Chart").apply {
            C = 3
            X0()
            a1()
            Z0()
            J = false
            R0(secondLineColor)
            Y0()
            e = false
            fillDrawable = ResUtils.getDrawableRes(R.drawable.chart_fill_timespeed)
            I = BannerViewHolderFactory()
            B = true
            j = false
        }
        lineData.addDataSet(setComp2)
        // Each map key is the x (time) and each value the y, both narrowed from Double to Float.
        // Entries are added in the map's own iteration order.
        for ((key, value) in accelByTime) {
            lineData.addEntry(Entry(key.toFloat(), value.toFloat()), 0)
        }
        for ((key, value) in speedByTime) {
            lineData.addEntry(Entry(key.toFloat(), value.toFloat()), 1)
        }
        // Assigned last, so the chart receives both sets already filled with entries.
        this.data = lineData
    }

}
