/*
 * Binds each view field of DataStreamItem.ViewHolder by looking up a fixed resource id in the
 * inflated row view and casting the result to the field's declared widget type. The constructor
 * does all the work in one pass, at bind time. Each lookup goes through Butter Knife's
 * required-view helper, so a layout that lacks any of these ids fails during construction rather
 * than leaving a field null. The quoted text passed with each lookup names the target field for
 * that failure message. unbind does nothing, so the holder keeps its view references after it is
 * called.
 */
package com.syvilio.tabscanap.util;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds no state of its own; every result is written straight into the holder passed to the
 * constructor.
 */
public class DataStreamItem$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Must run on the UI thread after the row layout has been inflated into source, and fills
     * thirty holder fields in the same order the holder declares them; a wrong view type under any
     * id makes the cast step fail for that field.
     */
    @UiThread
    public DataStreamItem$ViewHolder_ViewBinding(DataStreamItem.ViewHolder holder, View source) {
        holder.titleLL = Utils.castView(Utils.findRequiredView(source, R.id.titleLL, "field 'titleLL'"), R.id.titleLL, "field 'titleLL'", LinearLayout.class);
        holder.selectCB = Utils.castView(Utils.findRequiredView(source, R.id.selectCB, "field 'selectCB'"), R.id.selectCB, "field 'selectCB'", CheckBox.class);
        holder.name_contain_ll = Utils.castView(Utils.findRequiredView(source, R.id.name_contain_ll, "field 'name_contain_ll'"), R.id.name_contain_ll, "field 'name_contain_ll'", RelativeLayout.class);
        holder.nameTV = Utils.castView(Utils.findRequiredView(source, R.id.nameTV, "field 'nameTV'"), R.id.nameTV, "field 'nameTV'", TextView.class);
        holder.valueTV = Utils.castView(Utils.findRequiredView(source, R.id.valueTV, "field 'valueTV'"), R.id.valueTV, "field 'valueTV'", TextView.class);
        holder.unitTV = Utils.castView(Utils.findRequiredView(source, R.id.unitTV, "field 'unitTV'"), R.id.unitTV, "field 'unitTV'", TextView.class);
        holder.minMaxTV = Utils.castView(Utils.findRequiredView(source, R.id.minMaxTV, "field 'minMaxTV'"), R.id.minMaxTV, "field 'minMaxTV'", TextView.class);
        holder.minMaxLL = Utils.castView(Utils.findRequiredView(source, R.id.minMaxLL, "field 'minMaxLL'"), R.id.minMaxLL, "field 'minMaxLL'", RelativeLayout.class);
        holder.bodyLL = Utils.castView(Utils.findRequiredView(source, R.id.bodyLL, "field 'bodyLL'"), R.id.bodyLL, "field 'bodyLL'", LinearLayout.class);
        holder.leftFunBarRG = Utils.castView(Utils.findRequiredView(source, R.id.leftFunBarRG, "field 'leftFunBarRG'"), R.id.leftFunBarRG, "field 'leftFunBarRG'", RadioGroup.class);
        holder.dashBoardRB = Utils.castView(Utils.findRequiredView(source, R.id.dashBoardRB, "field 'dashBoardRB'"), R.id.dashBoardRB, "field 'dashBoardRB'", RadioButton.class);
        holder.barChartRB = Utils.castView(Utils.findRequiredView(source, R.id.barChartRB, "field 'barChartRB'"), R.id.barChartRB, "field 'barChartRB'", RadioButton.class);
        holder.lineChartRB = Utils.castView(Utils.findRequiredView(source, R.id.lineChartRB, "field 'lineChartRB'"), R.id.lineChartRB, "field 'lineChartRB'", RadioButton.class);
        holder.helpRB = Utils.castView(Utils.findRequiredView(source, R.id.helpRB, "field 'helpRB'"), R.id.helpRB, "field 'helpRB'", RadioButton.class);
        holder.dashBoardLL = Utils.castView(Utils.findRequiredView(source, R.id.dashBoardLL, "field 'dashBoardLL'"), R.id.dashBoardLL, "field 'dashBoardLL'", RelativeLayout.class);
        holder.barChart = Utils.castView(Utils.findRequiredView(source, R.id.barChart, "field 'barChart'"), R.id.barChart, "field 'barChart'", BarChart.class);
        // The field name and the resource id differ here: lineChartOp is filled from the
        // lineChartLL_op id, and the failure message names the field rather than the id.
        holder.lineChartOp = Utils.castView(Utils.findRequiredView(source, R.id.lineChartLL_op, "field 'lineChartOp'"), R.id.lineChartLL_op, "field 'lineChartOp'", LinearLayout.class);
        holder.barChartLL = Utils.castView(Utils.findRequiredView(source, R.id.barChartLL, "field 'barChartLL'"), R.id.barChartLL, "field 'barChartLL'", LinearLayout.class);
        // lineChart is filled from the fuseLineChart id, so the layout must place a LineChart
        // under that id or the cast fails.
        holder.lineChart = Utils.castView(Utils.findRequiredView(source, R.id.fuseLineChart, "field 'lineChart'"), R.id.fuseLineChart, "field 'lineChart'", LineChart.class);
        // These three fields are declared as plain View, so no cast step is needed and any view
        // type under these ids is accepted.
        holder.lineChartNextRL = Utils.findRequiredView(source, R.id.lineChartNextRL, "field 'lineChartNextRL'");
        holder.lineChartPrevRL = Utils.findRequiredView(source, R.id.lineChartPrevRL, "field 'lineChartPrevRL'");
        holder.lineChartFullRL = Utils.findRequiredView(source, R.id.lineChartFullRL, "field 'lineChartFullRL'");
        holder.lineChartLL = Utils.castView(Utils.findRequiredView(source, R.id.lineChartLL, "field 'lineChartLL'"), R.id.lineChartLL, "field 'lineChartLL'", LinearLayout.class);
        holder.helpLL = Utils.castView(Utils.findRequiredView(source, R.id.helpLL, "field 'helpLL'"), R.id.helpLL, "field 'helpLL'", LinearLayout.class);
        holder.contentLL = Utils.castView(Utils.findRequiredView(source, R.id.contentLL, "field 'contentLL'"), R.id.contentLL, "field 'contentLL'", LinearLayout.class);
        holder.helpTV = Utils.castView(Utils.findRequiredView(source, R.id.helpTV, "field 'helpTV'"), R.id.helpTV, "field 'helpTV'", TextView.class);
        // The four circle fields feed the dashboard gauge, whose pointer refreshChart rotates and
        // whose value and unit it writes.
        holder.circleBg = Utils.castView(Utils.findRequiredView(source, R.id.circle_bg, "field 'circleBg'"), R.id.circle_bg, "field 'circleBg'", ImageView.class);
        holder.circlePointer = Utils.castView(Utils.findRequiredView(source, R.id.circle_pointer, "field 'circlePointer'"), R.id.circle_pointer, "field 'circlePointer'", ImageView.class);
        holder.circleValue = Utils.castView(Utils.findRequiredView(source, R.id.circle_tv, "field 'circleValue'"), R.id.circle_tv, "field 'circleValue'", TextView.class);
        holder.circleUnit = Utils.castView(Utils.findRequiredView(source, R.id.circle_unit, "field 'circleUnit'"), R.id.circle_unit, "field 'circleUnit'", TextView.class);
    }

    /**
     * Empty, so the holder's fields are not cleared and keep pointing at the row's views after
     * unbinding.
     */
    @Override
    public void unbind() {
    }
}
