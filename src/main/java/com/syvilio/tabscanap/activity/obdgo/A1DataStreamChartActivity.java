/*
 * Shows the chosen rows of a live data stream on one landscape screen as dashboards, bar charts, a
 * shared line chart or a help list. On layout it registers for chart-area size changes and row
 * item clicks, takes the last stream event and calls refreshData. Later STREAM events replace that
 * event and call refreshData again. The first refreshData that has an event selects the rows into
 * rowItems, builds all four adapters around that one list and sets up DataStreamChartManager.
 * Every call after that pushes new values only into the view that viewMode selects. An empty
 * refresh-row list, which back and header-left produce, makes refreshData lock the event and
 * finish the screen.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chart.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.obdgo.A1BarChartAdapter;
import com.syvilio.tabscanap.adapter.obdgo.A1DashChartAdapter;
import com.syvilio.tabscanap.adapter.obdgo.A1HelpChartAdapter;
import com.syvilio.tabscanap.adapter.obdgo.A1LineGridAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;
import com.syvilio.tabscanap.bean.enumeration.UnitType;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.bean.normal.ChartBean;
import com.syvilio.tabscanap.jni.diagnostic.CDispDataStream;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.ClickListenerRegistry;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DataStreamChartManager;
import com.syvilio.tabscanap.util.UnitUtils;
import com.syvilio.tabscanap.widget.hardcustom.ChartLinearLayout;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.DataStreamSettingDialog;
import outline.RoundOutlineProvider;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class A1DataStreamChartActivity extends A1BaseActivity implements DataStreamSettingDialog.SettingsCallback, ClickListenerRegistry.OnItemClickListener, ChartLinearLayout.SizeChangeListener {
    @BindView(R.id.chart_line)
    LineChart chartLine;
    @BindView(R.id.change_dash)
    ImageView changeDash;
    @BindView(R.id.change_bar)
    ImageView changeBar;
    @BindView(R.id.change_line)
    ImageView changeLine;
    @BindView(R.id.change_help)
    ImageView changeHelp;
    @BindView(R.id.chart_linear)
    ChartLinearLayout chartLinear;
    @BindView(R.id.btn_clear)
    ImageView clearBtn;
    @BindView(R.id.unit_lay)
    LinearLayout unitLayout;
    @BindView(R.id.unit_me)
    TextView unitME;
    @BindView(R.id.unit_en)
    TextView unitEN;
    @BindView(R.id.line_chart)
    ViewGroup lineGroup;
    @BindView(R.id.grid_line)
    RecyclerView lineGv;
    @BindView(R.id.bar_layout)
    RecyclerView barGv;
    @BindView(R.id.dash_layout)
    RecyclerView dashLayout;
    @BindView(R.id.help_layout)
    RecyclerView helpGv;

    /**
     * This is the latest stream event. It stays null until onLayoutReady or a STREAM event
     * supplies one, and refreshData returns at once while it is null.
     */
    public CDispDataStreamBeanEvent dataEvent;
    public DataStreamSettingDialog detailDialog;

    /**
     * Rows chosen on the first refreshData. This one list instance is handed to all four adapters
     * and to setupCharts, so changing its contents changes what every view shows.
     */
    public final ArrayList<CDispDataStreamBeanEvent.RowItem> rowItems = new ArrayList<>();

    public A1HelpChartAdapter helpAdapter;
    public A1DashChartAdapter dashAdapter;
    public A1BarChartAdapter barAdapter;
    public A1LineGridAdapter lineAdapter;
    /**
     * Toggled by lockClick. While it is true, dragging is enabled on the bar charts and, through
     * resetLineChart, on the line chart, and the clear button is disabled.
     */
    public boolean locked;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_data_stream_chart;
    }

    @Override
    public final void onLayoutReady() {
        // The contains checks here and below keep a repeated onLayoutReady from registering this
        // activity twice with either list.
        ArrayList<ChartLinearLayout.SizeChangeListener> sizeListeners = chartLinear.sizeListeners;
        if (!sizeListeners.contains(this)) {
            sizeListeners.add(this);
        }
        setTitleResource(R.string.cdisp_frame_fun_rds);
        updateUnitLabels();
        //注册Item监听
        ArrayList<ClickListenerRegistry.OnItemClickListener> itemListeners = ClickListenerRegistry.getInstance().listeners;
        if (!itemListeners.contains(this)) {
            itemListeners.add(this);
        }
        //获取事件
        dataEvent = CDispDataStream.getLastEvent();
        // If no event has been stored yet this returns without building anything, and the first
        // usable STREAM event does the setup instead.
        refreshData();
    }

    @Override
    public final boolean isDataStreamActivity() {
        return true;
    }

    @Override
    public final void handleCdispEvent(CdispEvent event) {
        super.handleCdispEvent(event);
        // Only stream events are used, and only when the view model maps them to a data-stream
        // bean. Everything else is left to the base class.
        if (event.type == CdispType.STREAM) {
            BaseBeanEvent baseBeanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event);
            if (baseBeanEvent instanceof CDispDataStreamBeanEvent) {
                dataEvent = (CDispDataStreamBeanEvent) baseBeanEvent;
                refreshData();
            }
        }
    }

    /**
     * Selected view: 0 is dashboard, 1 is bar, 2 is line and 3 is help. Both switches show help
     * for any other value. It starts at 3, which matches the help button selected on first setup.
     */
    public int viewMode = 3;

    /**
     * Set on the first refreshData that has an event, so row selection, adapter creation and chart
     * setup happen once per activity.
     */
    public boolean adaptersReady;


    @OnClick({R.id.change_dash, R.id.change_bar, R.id.change_line, R.id.change_help})
    public void onChangeClicked(View view) {
        // The mode is set before refreshViews runs, so the matching view is shown. An unrecognised
        // id still calls refreshViews, keeping the old mode.
        switch (view.getId()) {
            case R.id.change_dash:
                selectChangeView(changeDash);
                viewMode = 0;
                break;

            case R.id.change_bar:
                selectChangeView(changeBar);
                viewMode = 1;
                break;

            case R.id.change_line:
                selectChangeView(changeLine);
                viewMode = 2;
                break;
            case R.id.change_help:
                viewMode = 3;
                selectChangeView(changeHelp);
                break;
            default:
                break;
        }
        refreshViews();
    }

    /**
     * Clears all four switch buttons and then selects the given one, so exactly one appears
     * selected.
     */
    public final void selectChangeView(ImageView imageView) {
        changeDash.setSelected(false);
        changeBar.setSelected(false);
        changeLine.setSelected(false);
        changeHelp.setSelected(false);
        imageView.setSelected(true);
    }

    public final void refreshViews() {
        // All four views are hidden first, so only the one chosen below ends up visible.
        dashLayout.setVisibility(View.GONE);
        barGv.setVisibility(View.GONE);
        lineGroup.setVisibility(View.GONE);
        helpGv.setVisibility(View.GONE);

        switch (viewMode) {
            case 0:
                dashLayout.setVisibility(View.VISIBLE);
                // A size stored by onChartSizeChanged is reapplied only once a size with more than
                // zero rows has been received. Before that the adapter keeps its own width.
                if (gridRows > 0) {
                    dashAdapter.viewWidth = gridColumns;
                }
                List<CDispDataStreamBeanEvent.RowItem> dashItems = dashAdapter.rowItems;
                // New arrays sized to the row count drop any views held from an earlier display.
                // refreshData skips null slots, so an unbound slot simply gets no update.
                dashAdapter.nameTextViews = new TextView[dashItems.size()];
                dashAdapter.valueTexts = new TextView[dashItems.size()];
                dashAdapter.pointers = new ImageView[dashItems.size()];
                dashAdapter.pointers = new ImageView[dashItems.size()];
                dashAdapter.notifyDataSetChanged();
                break;
            case 1:
                barGv.setVisibility(View.VISIBLE);
                if (gridRows > 0) {
                    barAdapter.itemHeight = gridRows;
                }
                ArrayList chartBeans = barAdapter.chartBeans;
                // Bar beans are rebuilt from scratch, one per row, each tagged with its row's
                // index so that bean i matches row i.
                chartBeans.clear();
                for (int i = 0; i < barAdapter.rowItems.size(); i++) {
                    CDispDataStreamBeanEvent.RowItem rowItem = barAdapter.rowItems.get(i);
                    ChartBean chartBean = new ChartBean();
                    chartBean.setRowIndex(rowItem.getIndex());
                    chartBeans.add(chartBean);
                }
                barAdapter.notifyDataSetChanged();
                break;
            case 2:
                lineGroup.setVisibility(View.VISIBLE);
                // The line chart's options are configured before the shared data is attached and
                // the view range is set.
                chartLine.getDescription().a = false;
                chartLine.setDoubleTapToZoomEnabled(false);
                chartLine.getLegend().a = false;
                chartLine.getXAxis().i(new StringUtils());
                chartLine.getXAxis().F = 2;
                chartLine.getXAxis().e = CommonHelper.getColorRes(R.color.color_grey6);
                chartLine.getXAxis().a();
                chartLine.getXAxis().h(7);
                chartLine.getXAxis().u = -0.5f;
                chartLine.getXAxis().o = false;
                chartLine.getXAxis().w = CommonHelper.getColorRes(R.color.color_grey7_50);
                chartLine.getXAxis().y = CommonHelper.getColorRes(R.color.color_grey7_50);
                chartLine.getXAxis().c(4, 4);
                chartLine.getAxisLeft().g(4);
                chartLine.getAxisLeft().y = 0;
                chartLine.getAxisLeft().w = CommonHelper.getColorRes(R.color.color_grey7_50);
                chartLine.getAxisLeft().c(4, 4);
                chartLine.getAxisLeft().e = CommonHelper.getColorRes(R.color.color_grey6);
                chartLine.getAxisLeft().a();
                chartLine.getAxisLeft().E = true;
                chartLine.getAxisRight().a = false;
                // Attaches the manager's lineData. resetLineChart checks this same object and
                // onDestroy empties it.
                chartLine.setData(DataStreamChartManager.getInstance().lineData);
                resetLineChart();
                lineAdapter.notifyDataSetChanged();
                break;
            default:
            // default sits before case 3 so that any other viewMode falls through into the help
            // view.
            case 3:
                helpGv.setVisibility(View.VISIBLE);
                helpAdapter.notifyDataSetChanged();
                break;
        }
    }

    public final void refreshData() {
        // Nothing can be built without an event; the next STREAM event calls back into this
        // method.
        if (dataEvent == null) {
            return;
        }
        if (!adaptersReady) {
            //清除以往
            adaptersReady = true;
            rowItems.clear();
            //拿到数据行集合
            List<Integer> integerList = dataEvent.getRefreshRowNumber();
            // Keeps only the rows listed for refresh, in event order, and stops once every listed
            // row is found or the chart's colours (four) are all taken.
            for (CDispDataStreamBeanEvent.RowItem item : dataEvent.getRowItems()) {
                if (integerList.contains(item.getIndex())) {
                    rowItems.add(item);
                    // Example: with refresh rows [5, 2] and event rows indexed 1, 2, 5, 7, rows 2
                    // and 5 are kept in that order, and the loop ends at 5 without reaching 7.
                    if (rowItems.size() == integerList.size() || rowItems.size() == DataStreamChartManager.getInstance().colorIds.length) {
                        break;
                    }
                }
            }
            // The line view is offered only when there are two or more rows (its switcher shows with its word, in one parent).
            if (rowItems.size() > 1) {
                ((View) changeLine.getParent()).setVisibility(View.VISIBLE);
            } else {
                ((View) changeLine.getParent()).setVisibility(View.GONE);
            }
            // One column is used for a single row and two otherwise. Only the grid layouts of
            // special mode use this count.
            int spanCount = 2;
            if (rowItems.size() == 1) {
                spanCount = 1;
            }
            //创建适配器
            if (dashAdapter == null) {
                // In special mode the dashboards scroll horizontally; otherwise they stack
                // vertically.
                if (CommonHelper.isSpecialMode()) {
                    dashLayout.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                } else {
                    dashLayout.setLayoutManager(new LinearLayoutManager(this));
                }
                dashAdapter = new A1DashChartAdapter(rowItems);
                // Keeps two off-screen dashboard views cached before they are handed back for
                // recycling.
                dashLayout.setItemViewCacheSize(2);
                dashLayout.setAdapter(dashAdapter);
            }
            // Each adapter is created only while its field is still null, so existing adapters are
            // kept.
            if (barAdapter == null) {
                //新建
                barAdapter = new A1BarChartAdapter(rowItems, dataEvent);
                if (CommonHelper.isSpecialMode()) {
                    barGv.setLayoutManager(new GridLayoutManager(this, spanCount));
                } else {
                    barGv.setLayoutManager(new LinearLayoutManager(this));
                }
                barGv.setAdapter(barAdapter);
            }
            if (lineAdapter == null) {
                lineAdapter = new A1LineGridAdapter(rowItems);
                if (CommonHelper.isSpecialMode()) {
                    lineGv.setLayoutManager(new GridLayoutManager(this, spanCount));
                } else {
                    lineGv.setLayoutManager(new LinearLayoutManager(this));
                }
                lineGv.setAdapter(lineAdapter);
            }
            if (helpAdapter == null) {
                helpAdapter = new A1HelpChartAdapter(rowItems);
                if (CommonHelper.isSpecialMode()) {
                    helpGv.setLayoutManager(new GridLayoutManager(this, spanCount));
                } else {
                    helpGv.setLayoutManager(new LinearLayoutManager(this));
                }
                helpGv.setAdapter(helpAdapter);
            }

            //初始化曲线图表
            DataStreamChartManager.getInstance().setupCharts(rowItems);
            // The help button is marked selected, and refreshViews then shows the view for the
            // current viewMode.
            selectChangeView(changeHelp);
            refreshViews();
        }

        //没有需要刷新的 就退出
        if ((dataEvent != null) && (dataEvent.getRefreshRowNumber().size() == 0)) {
            // An empty refresh list ends the screen: the event is locked and the activity
            // finishes. onBackPressed and headerLeft create such a list, so leaving happens here
            // on a later refresh, not in those handlers.
            dataEvent.setLockData(true);
            finish();
            return;
        }
        // After setup, every call updates only the view that viewMode shows, and does not rebuild
        // its adapter.
        switch (viewMode) {
            case 0:
                // The loop follows the length of the adapter's view arrays. A null slot means no
                // view is held for that row yet, and it is skipped.
                for (int i = 0; i < dashAdapter.nameTextViews.length; i++) {
                    CDispDataStreamBeanEvent.RowItem rowItem = dashAdapter.rowItems.get(i);
                    ChartBean chartBean = dashAdapter.chartBeans.get(i);
                    if (rowItem != null) {
                        if (dashAdapter.nameTextViews[i] != null) {
                            dashAdapter.nameTextViews[i].setText(rowItem.getShowValueUnit());
                        }
                        if (dashAdapter.mainLayouts[i] != null) {
                            // The dashboard body is shown only for rows with numeric values.
                            if (rowItem.isValueNumber()) {
                                dashAdapter.mainLayouts[i].setVisibility(View.VISIBLE);
                            } else {
                                dashAdapter.mainLayouts[i].setVisibility(View.GONE);
                            }
                        }
                        if (dashAdapter.valueTexts[i] != null) {
                            dashAdapter.valueTexts[i].setText(rowItem.getShowValue());
                        }
                        if (dashAdapter.pointers[i] != null) {
                            // Edited limits, when present, take the place of the row's own max and
                            // min for the needle.
                            float max = rowItem.isEditMaxMin() ? rowItem.getTempMax() : rowItem.getMaxValue();
                            float min = rowItem.isEditMaxMin() ? rowItem.getTempMin() : rowItem.getMinValue();
                            double deg;
                            // Equal limits would make the division below meaningless, so the
                            // needle rests at -135.
                            if (max == min) {
                                deg = -135;
                            } else {
                                // Maps min..max onto a 270-degree sweep from -135 to 135. For
                                // example, with min 0, max 100 and value 50, this gives 0.5 × 270
                                // − 135 = 0.
                                deg = ((rowItem.getValue() - min) / (max - min)) * 270.0 + -135.0;
                            }
                            // Values outside the sweep are pinned five degrees past its ends.
                            // Value 120 on 0..100 gives 189, which is shown as 140. Value −10
                            // gives −162, which is shown as −140.
                            if (deg > 135) {
                                deg = 140;
                            } else if (deg < -135) {
                                deg = -140;
                            }
                            // Rotates from the angle kept in the row's ChartBean to the new angle,
                            // pivoting at half the width and 90% of the height. Fill-after holds
                            // the needle at the end angle, and storing deg makes it the start of
                            // the next animation.
                            RotateAnimation animation = new RotateAnimation((float) chartBean.getDegree(), (float) deg, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.9f);
                            animation.setDuration(200);
                            animation.setFillAfter(true);
                            dashAdapter.pointers[i].startAnimation(animation);
                            chartBean.setDegree(deg);
                        }
                    }
                }
                break;
            case 1:
                for (int i = 0; i < barAdapter.nameTextViews.length; i++) {
                    CDispDataStreamBeanEvent.RowItem rowItem = barAdapter.rowItems.get(i);
                    if (rowItem != null) {
                        if (barAdapter.nameTextViews[i] != null) {
                            barAdapter.nameTextViews[i].setText(rowItem.getShowValueUnit());
                        }
                    }
                    if (barAdapter.charts[i] != null) {
                        //没有可刷新的直接退
                        if (barAdapter.charts[i].getData().f() == 0) {
                            barAdapter.notifyDataSetChanged();
                            return;
                        }
                        Chart chart = barAdapter.charts[i];
                        // 将可见的X轴范围固定为7个点
                        float scale = chart.g.k / 7.0F;
                        ViewPortHandler viewPort = chart.o;
                        // Example: g.k of 21 gives scale 3, so i and j both become 3. When g.k is
                        // below 7, scale drops under 1 and i is held at 1. When g.k is 0, j
                        // becomes Float.MAX_VALUE.
                        viewPort.i = scale < 1.0F ? 1.0F : scale;
                        viewPort.j = scale == 0.0F ? Float.MAX_VALUE : scale;
                        viewPort.k(viewPort.c, viewPort.a);
                        barAdapter.charts[i].getXAxis().j();
                        barAdapter.charts[i].n();
                        barAdapter.charts[i].t();
                    }
                }
                break;
            case 2:
                for (int i = 0; i < lineAdapter.nameTextViews.length; i++) {
                    CDispDataStreamBeanEvent.RowItem rowItem = lineAdapter.rowItems.get(i);
                    if (rowItem != null) {
                        if (lineAdapter.nameTextViews[i] != null) {
                            lineAdapter.nameTextViews[i].setText(rowItem.getShowValueUnit());
                        }
                    }
                }
                // The line chart is re-ranged and its visibility updated on every refresh; its
                // data is not changed here.
                resetLineChart();
                break;
            default:
            case 3:
                for (int i = 0; i < helpAdapter.nameTextViews.length; i++) {
                    CDispDataStreamBeanEvent.RowItem rowItem = helpAdapter.rowItems.get(i);
                    if (rowItem != null) {
                        if (helpAdapter.nameTextViews[i] != null) {
                            helpAdapter.nameTextViews[i].setText(rowItem.getShowValueUnit());
                        }
                    }
                }
                break;
        }
    }

    /**
     * 重设曲线图范围
     */
    public final void resetLineChart() {
        if (DataStreamChartManager.getInstance().lineData.f() == 0) {
            chartLine.setVisibility(View.GONE);
        } else {
            chartLine.setVisibility(View.VISIBLE);
        }
        // Dragging follows the lock toggle and is allowed only while locked.
        chartLine.setDragEnabled(locked);
        // 将可见的X轴范围固定为7个点
        float scale = chartLine.g.k / 7.0F;
        ViewPortHandler viewPort = chartLine.o;
        // This uses the same sizing as the bar charts. For example, g.k of 14 gives 2 for both i
        // and j.
        viewPort.i = scale < 1.0F ? 1.0F : scale;
        viewPort.j = scale == 0.0F ? Float.MAX_VALUE : scale;
        viewPort.k(viewPort.c, viewPort.a);
        chartLine.getXAxis().j();
        chartLine.n();
        chartLine.t();
    }

    /**
     * 锁定点击
     */
    @OnClick({R.id.header_right})
    public void lockClick(View view) {
        // The new lock state goes into the event and onto each bar chart that is already bound.
        // The line chart picks it up in resetLineChart on the next refresh.
        locked = !locked;
        dataEvent.setLockData(locked);
        if (barAdapter != null) {
            for (int i = 0; i < barAdapter.charts.length; i++) {
                BarLineChartBase chart = barAdapter.charts[i];
                if (chart != null) {
                    chart.setDragEnabled(locked);
                }
            }
        }
        // While locked, clearing is disabled and the header button shows as selected.
        clearBtn.setEnabled(!locked);
        headerRight.setSelected(locked);
    }

    @OnClick({R.id.header_clear})
    public void clearClick(View view) {
        // The charts are rebuilt from rowItems while the event is locked. The event is then
        // unlocked and the current view redrawn.
        dataEvent.setLockData(true);
        DataStreamChartManager.getInstance().setupCharts(rowItems);
        dataEvent.setLockData(false);
        refreshViews();
    }

    @Override
    public final void onBackPressed() {
        if (dataEvent != null) {
            // Back does not finish here. The empty refresh list makes refreshData lock the event
            // and finish when it next runs, and a loading indicator shows in the meantime.
            dataEvent.setRefreshRowNumber(new ArrayList<>());
            dataEvent.setLockData(false);
            showLoading();
        }
    }

    @Override
    public final void onItemClick(int tag) {
        // One dialog is created on first use and reused. If no row's index equals tag, the dialog
        // keeps the row from the previous call, or none on the first call.
        if (detailDialog == null) {
            detailDialog = new DataStreamSettingDialog(this, this);
        }
        for (int i = 0; i < rowItems.size(); i++) {
            CDispDataStreamBeanEvent.RowItem item = rowItems.get(i);
            if (tag == item.getIndex()) {
                detailDialog.rowItem = item;
                break;
            }
        }
        detailDialog.show();
    }

    @OnClick({R.id.unit_lay})
    public void unitChange(View v) {
        // Toggles between TYPE_ME and TYPE_EN and stores the choice under s_setting_unit. Any
        // current value other than TYPE_ME switches to TYPE_ME.
        if (UnitType.TYPE_ME.equals(UnitUtils.currentUnit)) {
            SPUtils.getInstance().put("s_setting_unit", UnitType.TYPE_EN.name());
            UnitUtils.currentUnit = UnitType.TYPE_EN;
        } else {
            SPUtils.getInstance().put("s_setting_unit", UnitType.TYPE_ME.name());
            UnitUtils.currentUnit = UnitType.TYPE_ME;
        }
        updateUnitLabels();
    }

    public final void updateUnitLabels() {
        View cv = unitLayout;
        float radius = CommonHelper.dpToPx(3);
        // The 3 dp rounded outline is reapplied on every call, and clipping to it rounds the unit
        // switch's corners.
        cv.setClipToOutline(true);
        cv.setOutlineProvider(new RoundOutlineProvider(radius));
        // For TYPE_EN, the ME label gets the dark background and the EN label is cleared to
        // transparent. For any other unit the two roles swap.
        if (UnitType.TYPE_EN.equals(UnitUtils.getUnit())) {
            unitME.setBackgroundColor(CommonHelper.getColorRes(R.color.color_gray_dk9));
            unitEN.setBackgroundColor(0x00);
        } else {
            unitEN.setBackgroundColor(CommonHelper.getColorRes(R.color.color_gray_dk9));
            unitME.setBackgroundColor(0x00);
        }
    }

    @Override
    @OnClick({R.id.header_left})
    public void headerLeft(View v) {
        // This takes the same exit path as onBackPressed: it empties the refresh list, unlocks the
        // event and shows loading, and refreshData finishes the screen later.
        if (dataEvent != null) {
            dataEvent.setRefreshRowNumber(new ArrayList<>());
            dataEvent.setLockData(false);
            showLoading();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The registry is cleared entirely, of every view and listener, not only of this activity.
        chartLinear.sizeListeners.remove(this);
        ClickListenerRegistry registry = ClickListenerRegistry.getInstance();
        registry.views.clear();
        registry.listeners.clear();
        DataStreamChartManager manager = DataStreamChartManager.getInstance();
        ChartData lineData = manager.lineData;
        // The manager is reached through getInstance and so is not tied to this activity. Its line
        // data sets, holders and data-set list are emptied here.
        ArrayList dataSets = lineData.i;
        if (dataSets != null) {
            dataSets.clear();
        }
        lineData.m();
        manager.chartHolder = null;
        manager.dataHolder = null;
        manager.eventHolder = null;
        manager.dataSets.clear();
        if (detailDialog != null) {
            detailDialog.dismiss();
        }
    }

    /**
     * 数据流要求横屏
     */
    @Override
    public final void adjustOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * The last chart-area size from onChartSizeChanged, kept so that refreshViews can reapply it
     * on a mode switch. Both are zero until the first callback.
     */
    public int gridColumns;
    public int gridRows;

    @Override
    public final void onChartSizeChanged(int columns, int rows) {
        // A column count of zero or less is ignored, and the stored size is kept.
        if (columns <= 0) {
            return;
        }
        gridColumns = columns;
        gridRows = rows;
        // Only the view on screen is resized: dashboards take columns as viewWidth and bars take
        // rows as itemHeight. The line and help views ignore size changes.
        if (viewMode == 0) {
            if (rows > 0) {
                dashAdapter.viewWidth = columns;
            }
            dashAdapter.notifyDataSetChanged();
            dashLayout.requestLayout();
        } else if (viewMode == 1) {
            if (rows > 0) {
                barAdapter.itemHeight = rows;
                barAdapter.notifyDataSetChanged();
            }
        }
    }
}
