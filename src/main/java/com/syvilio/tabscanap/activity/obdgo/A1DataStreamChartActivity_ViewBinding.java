/*
 * Binds the chart screen's views to fields of an A1DataStreamChartActivity and wires click
 * handlers that forward to that activity. Each view is looked up by id in the source view and cast
 * to the field's type. ButterKnife's Utils throws IllegalStateException, naming the field or
 * method, when a required id is absent or the view has another type. The four switch icons share
 * one handler, onChangeClicked, so that method must tell them apart by the clicked view. Three
 * header views are bound only for their clicks and get no field.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.ChartLinearLayout;
import com.github.mikephil.charting.charts.LineChart;

public class A1DataStreamChartActivity_ViewBinding extends A1BaseActivity_ViewBinding {
    @UiThread
    public A1DataStreamChartActivity_ViewBinding(com.syvilio.tabscanap.activity.obdgo.A1DataStreamChartActivity target, View source) {
        // The superclass binding runs first with the same target and source, so everything it sets
        // is in place before the chart views below are bound.
        super(target, source);

        // barGv, helpGv, dashLayout and lineGv must be RecyclerViews, while lineGroup is cast only
        // to ViewGroup, so any layout container at R.id.line_chart passes the check.
        target.barGv = Utils.castView(Utils.findRequiredView(source, R.id.bar_layout, "field 'barGv'"), R.id.bar_layout, "field 'barGv'", RecyclerView.class);
        target.helpGv = Utils.castView(Utils.findRequiredView(source, R.id.help_layout, "field 'helpGv'"), R.id.help_layout, "field 'helpGv'", RecyclerView.class);
        target.dashLayout = Utils.castView(Utils.findRequiredView(source, R.id.dash_layout, "field 'dashLayout'"), R.id.dash_layout, "field 'dashLayout'", RecyclerView.class);
        target.lineGroup = Utils.castView(Utils.findRequiredView(source, R.id.line_chart, "field 'lineGroup'"), R.id.line_chart, "field 'lineGroup'", ViewGroup.class);

        // Each switch icon is fetched once and used both for its ImageView field and for its
        // listener. The description names both uses, so a missing id reports the field and the
        // method together.
        View changeDashView = Utils.findRequiredView(source, R.id.change_dash, "field 'changeDash' and method 'onChangeClicked'");
        target.changeDash = Utils.castView(changeDashView, R.id.change_dash, "field 'changeDash'", ImageView.class);
        changeDashView.setOnClickListener(new ChangeDashListener(target));

        View changeBarView = Utils.findRequiredView(source, R.id.change_bar, "field 'changeBar' and method 'onChangeClicked'");
        target.changeBar = Utils.castView(changeBarView, R.id.change_bar, "field 'changeBar'", ImageView.class);
        changeBarView.setOnClickListener(new ChangeBarListener(target));

        View changeLineView = Utils.findRequiredView(source, R.id.change_line, "field 'changeLine' and method 'onChangeClicked'");
        target.changeLine = Utils.castView(changeLineView, R.id.change_line, "field 'changeLine'", ImageView.class);
        changeLineView.setOnClickListener(new ChangeLineListener(target));

        View changeHelpView = Utils.findRequiredView(source, R.id.change_help, "field 'changeHelp' and method 'onChangeClicked'");
        target.changeHelp = Utils.castView(changeHelpView, R.id.change_help, "field 'changeHelp'", ImageView.class);
        changeHelpView.setOnClickListener(new ChangeHelpListener(target));

        target.chartLine = Utils.castView(Utils.findRequiredView(source, R.id.chart_line, "field 'chartLine'"), R.id.chart_line, "field 'chartLine'", LineChart.class);
        target.lineGv = Utils.castView(Utils.findRequiredView(source, R.id.grid_line, "field 'lineGv'"), R.id.grid_line, "field 'lineGv'", RecyclerView.class);

        // The unit row's clicks go to unitChange rather than onChangeClicked. The two unit
        // TextViews below are bound only as fields.
        View unitLayoutView = Utils.findRequiredView(source, R.id.unit_lay, "field 'unitLayout' and method 'unitChange'");
        target.unitLayout = Utils.castView(unitLayoutView, R.id.unit_lay, "field 'unitLayout'", LinearLayout.class);
        unitLayoutView.setOnClickListener(new UnitChangeListener(target));

        target.unitME = Utils.castView(Utils.findRequiredView(source, R.id.unit_me, "field 'unitME'"), R.id.unit_me, "field 'unitME'", TextView.class);
        target.unitEN = Utils.castView(Utils.findRequiredView(source, R.id.unit_en, "field 'unitEN'"), R.id.unit_en, "field 'unitEN'", TextView.class);
        target.chartLinear = Utils.castView(Utils.findRequiredView(source, R.id.chart_linear, "field 'chartLinear'"), R.id.chart_linear, "field 'chartLinear'", ChartLinearLayout.class);
        target.clearBtn = Utils.castView(Utils.findRequiredView(source, R.id.btn_clear, "field 'clearBtn'"), R.id.btn_clear, "field 'clearBtn'", ImageView.class);
        // header_right, header_clear and header_left are found only to attach listeners. No field
        // keeps them, so the activity cannot reach these views through this binding.
        View.OnClickListener lockClick = new LockClickListener(target);
        Utils.findRequiredView(source, R.id.header_right, "method 'lockClick'").setOnClickListener(lockClick);
        View.OnClickListener clearClick = new ClearClickListener(target);
        Utils.findRequiredView(source, R.id.header_clear, "method 'clearClick'").setOnClickListener(clearClick);
        View.OnClickListener headerLeft = new HeaderLeftListener(target);
        Utils.findRequiredView(source, R.id.header_left, "method 'headerLeft'").setOnClickListener(headerLeft);
    }
}
