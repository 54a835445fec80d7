/*
 * Shows a live diagnostic data stream as a scrolling list of rows, and lets the user act on ticked
 * rows: pin them to the top, show only them, or draw two to four of them as lines in one chart. It
 * also offers freeze, clean, full screen and keyword search. handleCdispEvent builds the row items
 * once per page and feeds each numeric value into DataStreamChartHolder's histories. From onResume
 * until pause, stop, destroy or back, a scheduler runs UpdateChartRunnable every 200 ms. Search
 * runs on a single background thread and posts RefreshDataStreamRunnable or
 * ResetDataStreamRunnable back through mainHandler, while updateButtons recomputes every button
 * from selectedCount, displayMode, frozen and the recording flag.
 */
package com.syvilio.tabscanap.activity.disp;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import helper.AnimatorHelper;
import helper.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.custom.CustomSettingActivity;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.ChangeOrientation;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DataStreamItem;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;
import com.syvilio.tabscanap.widget.hardcustom.MyAppTitle;
import com.syvilio.tabscanap.widget.simplecustom.DataStreamListView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import app.observer.CarDispDataStreamItemListener;
import app.popup.DataStreamPopup;
import app.menu.DataStreamAdapter;
import app.config.AppState;
import app.config.DataStreamChartHolder;
import eventbus.EventBusHelper;
import watcher.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnEditorActionListener so the search box's keyboard search action, registered at the
 * end of init, starts a keyword search.
 */
public class CarDispDataStreamActivity extends BaseDispActivity implements TextView.OnEditorActionListener {

    /**
     * Static, so it is shared by every instance; the touch listener and the scroll listener both
     * write it.
     */
    public static boolean isScrolling;
    @BindView(R.id.etSearchWithDel)
    EditText etSearchWithDel;
    @BindView(R.id.bottomTV)
    MarqueeAutoTextView bottomTV;
    @BindView(R.id.mainLL)
    LinearLayout mainLL;
    @BindView(R.id.xianshiXZBTN)
    TextView xianshiXZBTN;
    @BindView(R.id.bianjiBTN)
    TextView bianjiBTN;
    @BindView(R.id.quxianRHBTN)
    TextView quxianRHBTN;
    @BindView(R.id.zhidingBTN)
    TextView zhidingBTN;
    @BindView(R.id.freeze)
    TextView freezeBTN;
    @BindView(R.id.clean)
    TextView cleanBTN;
    @BindView(R.id.full_screen)
    TextView fullScreenBTN;
    @BindView(R.id.next)
    TextView nextBTN;
    @BindView(R.id.myAppTitle)
    MyAppTitle myAppTitle;
    @BindView(R.id.more)
    View mMore;
    @BindView(R.id.ivDelete)
    ImageView mIvDelete;
    @BindView(R.id.dataStreamLV)
    DataStreamListView dataStreamLV;

    @BindView(R.id.progressTV)
    TextView progressTV;
    @BindView(R.id.progressPB)
    ProgressBar progressPB;
    @BindView(R.id.searchLay)
    RelativeLayout searchLay;
    @BindView(R.id.chart1TV)
    TextView chart1TV;
    @BindView(R.id.chart1LL)
    LinearLayout chart1LL;
    @BindView(R.id.chart2TV)
    TextView chart2TV;
    @BindView(R.id.chart2LL)
    LinearLayout chart2LL;
    @BindView(R.id.chart3TV)
    TextView chart3TV;
    @BindView(R.id.chart3LL)
    LinearLayout chart3LL;
    @BindView(R.id.chart4TV)
    TextView chart4TV;
    @BindView(R.id.chart4LL)
    LinearLayout chart4LL;
    @BindView(R.id.fuseLL)
    RelativeLayout fuseLL;
    @BindView(R.id.fuseLineChart)
    LineChart fuseLineChart;
    @BindView(R.id.fuse_zoom_cb)
    ImageView fuseZoomCB;
    @BindView(R.id.fuse_scaleMinusBTN)
    ImageView fuseScaleMinusBTN;
    @BindView(R.id.fuse_scalePlusBTN)
    ImageView fuseScalePlusBTN;

    @BindView(R.id.minMaxLL)
    LinearLayout minMaxLL;
    @BindView(R.id.minMaxTV)
    TextView minMaxTV;
    @BindView(R.id.nameTV)
    TextView nameTV;
    @BindView(R.id.unitTV)
    TextView unitTV;
    @BindView(R.id.valueTV)
    TextView valueTV;

    /**
     * Bound to the main looper because searchRunnable runs on searchExecutor's thread and must
     * hand its list updates back to the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The indices marked visible by the previous applyVisibleItems call; each new call compares
     * the fresh visibleIndices against it.
     */
    public final ArrayList<Integer> lastVisibleIndices = new ArrayList<>();
    /**
     * displayItems is the list the adapter draws, allItems holds every row of the page in engine
     * order, and snapshotItems copies displayItems after a pin reorder; copy-on-write lists let
     * the search thread iterate allItems while the UI thread changes them.
     */
    public CopyOnWriteArrayList displayItems, allItems, snapshotItems;
    public CopyOnWriteArrayList searchResults;
    public CDispDataStreamBeanEvent dataStreamEvent;
    /**
     * Starts at 1; value 3 makes the show-selected button restore all rows on its next tap and
     * keeps the pin button disabled.
     */
    public int displayMode = 1;// 3：只显示选中项
    public DataStreamAdapter adapter;
    public DataStreamPopup popupWindow;
    public boolean pinned = false;
    /**
     * Count of ticked items, kept by DataStreamCallbackImpl; updateButtons compares it with
     * allItems.size(), not with the shorter displayItems.
     */
    public int selectedCount = 0;
    /**
     * While true, back closes the chart instead of leaving the screen.
     */
    public boolean inFuseMode = false;
    /**
     * X value of the rightmost entry in chartData's longest dataset, refreshed after each zoom
     * step.
     */
    public float fuseZoom;
    /**
     * Recreated in every onResume because a shut-down executor cannot be started again.
     */
    public ScheduledExecutorService scheduler;
    /**
     * One thread, so queued searches run one after another in the order they were requested.
     */
    public final ExecutorService searchExecutor = Executors.newSingleThreadExecutor();
    public final AnimatorHelper animatorHelper = new AnimatorHelper();
    /**
     * Saved just before the list is cut down to the ticked rows.
     */
    public int firstVisiblePosition;
    public boolean resumed = false;
    /**
     * The orientation requested before full screen was entered; leaving full screen requests it
     * again.
     */
    public int savedOrientation;
    public boolean scrollIdle = true;
    /**
     * Filled by onScroll with the on-screen indices, then emptied by applyVisibleItems after every
     * use.
     */
    public ArrayList<Integer> visibleIndices = new ArrayList<>();
    /**
     * Read by searchRunnable on the background thread; null or empty means reset the list instead
     * of filtering.
     */
    public String searchKeyword;
    /**
     * The zoom buttons read it, so it needs at least one dataset with entries before they are
     * tapped.
     */
    public LineData chartData = new LineData();
    public ArrayList fuseItems;
    /**
     * Index i here, in chartColors and in the name views of showFuseChart all refer to the same
     * chart row.
     */
    public LinearLayout[] chartLayouts;
    /** The combined chart's line colours, one for each of its up to four rows. */
    public int[] chartColors;
    public long lastOrientationTime;
    /**
     * True exactly while full screen is on; it also makes onConfigurationChanged skip the layout
     * reload.
     */
    public boolean orientationLocked = false;
    /** Whether full screen was on when the chart opened; closing the chart keeps it then. */
    public boolean fullScreenBeforeFuse = false;
    /**
     * frozen is the current state; freezeRequested remembers the user's freeze so that closing the
     * chart can freeze again.
     */
    public boolean frozen = false;
    public boolean freezeRequested = false;

    public CarDispDataStreamActivity() {
    }

    /**
     * The items' listener: a ticked or unticked box changes the count of selected items, which
     * the buttons depend on; an item's full-screen icon shows that item alone in the fuse chart.
     */
    public final class DataStreamCallbackImpl implements FuseCallback {
        @Override
        public final void onCheckedChanged(boolean checked) {
            // Each tick adds one and each untick removes one; with 3 of 10 ticked, one more tick
            // gives 4, which enables the chart button if the items can be charted.
            selectedCount += checked ? 1 : -1;
            updateButtons();
        }

        /**
         * Not part of FuseCallback; it opens the chart for one item, so showFuseChart shows only
         * the first chart row.
         */
        public final void onCheckChanged(DataStreamItem item) {
            ArrayList singleItem = new ArrayList<>();
            singleItem.add(item);
            mainLL.setVisibility(View.GONE);
            fuseLL.setVisibility(View.VISIBLE);
            // Read before setFullScreen(true) changes orientationLocked; in the other order it
            // would always be true and closing the chart would never leave full screen.
            fullScreenBeforeFuse = orientationLocked;
            setFullScreen(true);
            inFuseMode = true;
            showFuseChart(singleItem);
        }
    }

    /**
     * The popup's buttons carry the ids of this screen's own buttons, so a tap on them runs the
     * same action.
     */
    public final class DataStreamPopupCallback implements DataStreamPopup.DataStreamCallback {
        public final void onFullScreenClick(View v) {
            onClickEv(v);
        }

        public final void onRecordClick(View v) {
            onClickEv(v);
        }

        public final void onFreezeClick(View v) {
            onClickEv(v);
        }

        public final void onCleanClick(View v) {
            onClickEv(v);
        }

        public final void onNextClick(View v) {
            onClickEv(v);
        }
    }

    /**
     * Marks items visible or not from the scroll position. Only when visibleIndices holds an index
     * absent from the last call does it clear every item's flag and set the flags of the current
     * ones. For example, last [0..5] and now [1..6]: 6 is new, so all flags are reset and 1 to 6
     * are set. If now is [1..5], nothing is reset. Either way the current indices become the new
     * last set.
     */
    public static void applyVisibleItems(CarDispDataStreamActivity activity) {
        ArrayList<Integer> prev = activity.lastVisibleIndices;
        List<Integer> now = activity.visibleIndices;

        if (prev != null && now != null) {
            StringBuffer buffer = MiscUtils.buffer;
            long start = System.nanoTime();

            // 找出新出现的可见项
            ArrayList<Integer> changed = new ArrayList<>();
            for (Integer idx : now) {
                if (!prev.contains(idx)) changed.add(idx);
            }

            // 只有有差异时才重新设置可见状态
            if (changed.size() > 0) {
                // 先将所有项设为不可见
                for (int i = 0; i < activity.displayItems.size(); i++) {
                    ((DataStreamItem) activity.displayItems.get(i)).setVisible(false);
                }
                // 再将当前可见项设为可见
                for (int i = 0; i < activity.visibleIndices.size(); i++) {
                    ((DataStreamItem) activity.displayItems.get(activity.visibleIndices.get(i))).setVisible(true);
                }
            }

            // 更新上次可见集合
            prev.clear();
            // Taken before the clear below, which empties the list this copies from.
            prev.addAll(activity.visibleIndices);

        }
        // After an idle state the call sees this empty list and empties lastVisibleIndices, so the
        // next onScroll counts every index as new and rebuilds all flags.
        if (activity.visibleIndices != null) {
            activity.visibleIndices.clear();
        }
    }
    @Override
    public final void changeOrientation(ChangeOrientation orientation) {

    }
    /**
     * The same layout is reloaded in onConfigurationChanged.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.cdisp_view_data_stream;
    }

    /**
     * Resets all per-screen state and rebuilds the lists, popup and adapter;
     * onConfigurationChanged calls it again after rebinding views, which empties the items until
     * handleCdispEvent sees a row count that differs from allItems and rebuilds them. The popup
     * gets whatever dataStreamEvent holds at that moment, which is null before the first event.
     */
    @Override
    public final void onCreateInit() {
        displayItems = new CopyOnWriteArrayList<>();
        allItems = new CopyOnWriteArrayList<>();
        snapshotItems = new CopyOnWriteArrayList<>();
        popupWindow = new DataStreamPopup(CarDispDataStreamActivity.this, dataStreamEvent, new DataStreamPopupCallback());
        displayMode = 1;
        selectedCount = 0;
        pinned = false;
        freezeRequested = false;
        frozen = false;
        isScrolling = false;
        scrollIdle = true;
        searchKeyword = null;
        // Set to the current time here; the clean button sets it to 0 instead.
        JNIConstant.setCountCurrTime = System.currentTimeMillis();
        // Empties the chart histories so a new screen starts with no earlier samples.
        DataStreamChartHolder.firstGroups.clear();
        DataStreamChartHolder.secondGroups.clear();
        DataStreamChartHolder.thirdGroups.clear();
        // 初始化DataStreamListView的适配器
        adapter = new DataStreamAdapter(CarDispDataStreamActivity.this, displayItems);
        // The adapter shares the displayItems list, so every change to that list followed by
        // notifyDataSetChanged redraws the rows.
        dataStreamLV.setAdapter(adapter);
        // 设置监听器
        init();
    }

    /**
     * Wires the list, chart and search listeners and the chart colours; it touches bound views, so
     * it must run after ButterKnife binding, and it runs again after each layout reload.
     */
    public final void init() {

        // The listener returns false, so the list still receives the touch and scrolls.
        dataStreamLV.setOnTouchListener(new ScrollTouchListener());
        // 设置选项单击监听器
        dataStreamLV.setOnItemClickListener(new CarDispDataStreamItemListener());
        // 设置滚动监听器
        dataStreamLV.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any state other than idle, fling or touch scroll still sets scrollIdle but
                // leaves isScrolling unchanged.
                scrollIdle = (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // 没有滚动
                        isScrolling = false;
                        adapter.getClass();
                        applyVisibleItems(CarDispDataStreamActivity.this);
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        // 正在滚动
                        adapter.getClass();
                        isScrolling = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //可见范围
                visibleIndices = new ArrayList<>(visibleItemCount);
                for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
                    // displayItems can be shorter than the list's count after a filter or rebuild,
                    // so out-of-range positions are skipped.
                    if (displayItems != null && displayItems.size() > i) {
                        visibleIndices.add(i);
                        ((DataStreamItem) displayItems.get(i)).setVisible(true);
                    }
                }
                applyVisibleItems(CarDispDataStreamActivity.this);
            }
        });
        // The colours are stored in this order, which becomes the order of the chart's rows.
        int color1 = getResources().getColor(R.color.color_blue1);
        int color2 = getResources().getColor(R.color.color_green3);
        int color3 = getResources().getColor(R.color.color_red1);
        int color4 = getResources().getColor(R.color.yellow);
        chartLayouts = new LinearLayout[]{chart1LL, chart2LL, chart3LL, chart4LL};
        chartColors = new int[]{color1, color2, color3, color4};
        fuseScalePlusBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 执行曲线放大操作
                fuseLineChart.zoomIn(); // 放大图表
                ILineDataSet be = chartData.getMaxEntryCountSet();
                ILineDataSet dataSet = be;
                // Same derivation as the zoom-out button: the last index of the longest dataset
                // gives its rightmost sample's X.
                fuseZoom = (dataSet).getEntryForIndex(dataSet.getEntryCount() - 1).getX();
            }
        });

        fuseScaleMinusBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 如果图表已经缩到最小,则不再缩放
                if (fuseLineChart.getScaleY() == 0) {
                    return;
                }
                // 执行曲线缩小操作
                fuseLineChart.zoomOut(); // 缩小图表
                ILineDataSet be = chartData.getMaxEntryCountSet();
                ILineDataSet dataSet = be;
                fuseZoom = (dataSet).getEntryForIndex(dataSet.getEntryCount() - 1).getX();
            }
        });

        // Closes the chart; showBackDialog reaches this listener through performClick.
        fuseZoomCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 切换回数据流列表界面
                mainLL.setVisibility(View.VISIBLE);
                fuseLL.setVisibility(View.GONE);
                // 退出全屏
                if (!fullScreenBeforeFuse) setFullScreen(false);
                inFuseMode = false;
                // 之前请求过冻结则重新冻结
                if (freezeRequested) {
                    // freezeData marks the displayed items frozen again and resets the freeze
                    // labels and buttons.
                    freezeData();
                }
            }
        });
        fuseLineChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                fuseLineChart.getOnTouchListener().onTouch(view, motionEvent);
                return false;
            }
        });
        // Only an emptied box triggers work here; typed text waits for the keyboard search action
        // in onEditorAction.
        etSearchWithDel.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    showExitDialog();
                    // An empty keyword makes searchRunnable post ResetDataStreamRunnable, which
                    // restores the unfiltered list.
                    searchKeyword = "";
                    searchExecutor.execute(searchRunnable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the box holds text.
                mIvDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        etSearchWithDel.setOnEditorActionListener(this);
    }

    /**
     * In chart mode, back only closes the chart. Otherwise it stops the chart scheduler, clears
     * the bus's sticky events and asks the engine for no more rows before the parent's back
     * handling runs. The scheduler must exist, so this relies on onResume having run.
     */
    @Override
    public final void showBackDialog() {
        // 如果当前处于图表界面，则返回到未处于图表界面的状态
        if (inFuseMode) {
            fuseZoomCB.performClick();
        } else {
            // Ends the 200 ms UpdateChartRunnable cycle started in onResume.
            scheduler.shutdown();
            scrollIdle = false;
            // 清除EventBus粘性事件
            EventBusHelper eventBus = EventBusHelper.getDefault();
            // The sticky map is cleared while holding its own lock.
            synchronized (eventBus.stickyEvents) {
                eventBus.stickyEvents.clear();
            }
            ArrayList groups = DataStreamChartHolder.thirdGroups;
            String appValue = AppState.current;
            // Asking for no more rows ends the live data; the engine shows its page before it again.
            if (dataStreamEvent != null) {
                dataStreamEvent.setRefreshRowNumber(new ArrayList<>());
            }
            // 调用父类的返回对话框
            super.showBackDialog();
        }
    }

    /**
     * Handles only data-stream pages; other event types pass through the parent's handling alone.
     * Items are rebuilt only when the row count changes: a 12-row page creates 12 items on its
     * first event, and later 12-row events keep them, with their ticks and order, while updating
     * only histories and the list. A rebuild sets displayItems back to every row, dropping any
     * filter or pin, and gives each item its own callback.
     */
    @Override
    public final void handleCdispEvent(CdispEvent event) {
        super.handleCdispEvent(event);
        // 获取当前事件信息
        BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event);
        if (beanEvent instanceof CDispDataStreamBeanEvent) {
            dataStreamEvent = ((CDispDataStreamBeanEvent) beanEvent);
            initTitle(dataStreamEvent.getStrCaption(), true);
            // The page's rows, one item each, made once; later events bring new values to redraw.
            if (allItems.size() != dataStreamEvent.getRowItems().size()) {
                allItems.clear();
                for (CDispDataStreamBeanEvent.RowItem row : dataStreamEvent.getRowItems()) {
                    allItems.add(new DataStreamItem(row, new DataStreamCallbackImpl()));
                }
                displayItems.clear();
                displayItems.addAll(allItems);
                snapshotItems.clear();
                snapshotItems.addAll(allItems);
            }
            // While frozen, new values reach neither the chart histories nor the redraw.
            if (!frozen) {
                // Each numeric value goes to its row's chart history, which the charts draw.
                for (CDispDataStreamBeanEvent.RowItem row : dataStreamEvent.getRowItems()) {
                    if (row.isValueNumber()) {
                        // The history is keyed by the row's own index, not by its position in the
                        // list.
                        DataStreamChartHolder.add(row.getIndex(), row.getStrValue());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shared by the on-screen buttons and the popup, whose callback passes its button views here.
     */
    @OnClick({R.id.clean, R.id.freeze, R.id.full_screen, R.id.more, R.id.xianshiXZBTN, R.id.bianjiBTN,
            R.id.quxianRHBTN, R.id.zhidingBTN, R.id.next})
    public void onClickEv(View v) {
        switch (v.getId()) {
            case R.id.clean:
                // Resets the counter and empties every chart history, so charts restart from no
                // samples; the freeze state is unchanged.
                JNIConstant.setCountCurrTime = 0;
                DataStreamChartHolder.firstGroups.clear();
                DataStreamChartHolder.secondGroups.clear();
                DataStreamChartHolder.thirdGroups.clear();
                break;
            case R.id.freeze:
                if (frozen) {
                    unfreezeData();
                } else {
                    freezeData();
                }
                break;
            case R.id.full_screen:
                // A second tap leaves full screen.
                setFullScreen(!orientationLocked);
                break;
            case R.id.more:
                // 显示一个窗口，通过点击按钮显示弹出窗口
                popupWindow.showAtLocation(mainLL, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.bianjiBTN:
                // 启动编辑界面
                String appValue = AppState.current;
                startActivityOptionalFinish(CustomSettingActivity.class, false);
                break;
            case R.id.quxianRHBTN:
                // 曲线显示
                ArrayList fuseSelectedItems = getSelectedItems();
                // getSelectedItems gives null unless two to four ticked, chartable items are
                // shown.
                if (fuseSelectedItems == null) {
                    return;
                }
                // Captured before the call below changes orientationLocked.
                fullScreenBeforeFuse = orientationLocked;
                setFullScreen(true);
                mainLL.setVisibility(View.GONE);
                fuseLL.setVisibility(View.VISIBLE);
                inFuseMode = true;
                showFuseChart(fuseSelectedItems);
                break;
            case R.id.zhidingBTN:
                // 将选中的数据置顶
                if (adapter == null) return;
                // Moves the ticked rows to the top in their current order, with the rest after
                // them: [A, B*, C, D*] becomes [B, D, A, C]. The reorder is skipped when more than
                // one row is shown and all are ticked, because the order would not change.
                // snapshotItems takes a copy of the new order.
                pinned = true;
                ArrayList tempItems = new ArrayList<>();
                ArrayList selectedItems = new ArrayList<>();
                for (int i = 0; i < displayItems.size(); i++) {
                    if (((DataStreamItem) displayItems.get(i)).isChecked()) {
                        selectedItems.add(((DataStreamItem) displayItems.get(i)));
                        continue;
                    }
                    tempItems.add(((DataStreamItem) displayItems.get(i)));
                }
                if (displayItems.size() == 1 || selectedItems.size() != displayItems.size()) {
                    displayItems.clear();
                    snapshotItems.clear();
                    displayItems.addAll(selectedItems);
                    displayItems.addAll(tempItems);
                    snapshotItems.addAll(displayItems);
                    dataStreamLV.requestLayout();
                    adapter.notifyDataSetChanged();
                    // Scrolls to the top so the pinned rows are in view.
                    dataStreamLV.setSelection(0);
                }
                updateButtons();
                break;
            case R.id.xianshiXZBTN:
                if (displayMode == 3) {
                    // The second tap ("Show all") shows every row again.
                    new ResetDataStreamRunnable(this).run();
                    return;
                }
                if (adapter == null) return;
                // Kept before the list is cut down.
                firstVisiblePosition = dataStreamLV.getFirstVisiblePosition(); // 保存当前第一个可见项的索引
                xianshiXZBTN.setText(CommonHelper.getString2(R.string.cdisp_data_stream_fun_xianshiQB));
                displayMode = 3;
                ArrayList selectedData = new ArrayList();
                for (int i = 0; i < displayItems.size(); i++) {
                    if (((DataStreamItem) displayItems.get(i)).isChecked()) {
                        selectedData.add(((DataStreamItem) displayItems.get(i)));
                    }
                }
                // With 10 rows and 3 ticked, the list becomes those 3. If every row is ticked, the
                // list stays as it is but the mode still switches to 3.
                if (selectedData.size() != displayItems.size()) {
                    // 移除未选定的数据
                    displayItems.clear();
                    displayItems.addAll(selectedData);
                    dataStreamLV.requestLayout();
                    adapter.notifyDataSetChanged();
                }
                updateButtons();
                break;
            case R.id.next:
                // The engine reads the page's answer when Show returns; Next answers as the other
                // pages' go-on (OK) buttons do.
                if (dataStreamEvent != null) {
                    dataStreamEvent.setBackFlag(0x03000000);
                }
                break;
        }
    }

    /**
     * While full screen is on, the landscape lock stays and nothing is reloaded. Otherwise the
     * layout is reloaded only when AppState.layoutSwitched is false. The flag is then set true
     * when the more view is visible outside special mode or gone inside it.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 如果不允许方向更改，则返回
        if (orientationLocked) {
            return;
        }
        // 重置上次时间
        lastOrientationTime = 0;
        synchronized (this) {
            // 检查是否太频繁更改了方向
            if (System.currentTimeMillis() > lastOrientationTime + 1000) {
                if (AppState.layoutSwitched) {
                    return;
                }
                // 隐藏弹出窗口
                if (popupWindow != null) {
                    // Dismissed before the reload, because onCreateInit replaces popupWindow with
                    // a new one.
                    popupWindow.dismiss();
                }
                // 重新加载布局并初始化
                setContentView(R.layout.cdisp_view_data_stream);
                ButterKnife.bind(this);
                onCreateInit();
                AppState.layoutSwitched = (mMore.getVisibility() == View.VISIBLE && !CommonHelper.isSpecialMode()) || (mMore.getVisibility() == View.GONE && CommonHelper.isSpecialMode());
                // 更新上次时间
                lastOrientationTime = System.currentTimeMillis();
            }
        }
    }


    /**
     * Calling shutdown on an executor already stopped by onPause or onStop has no further effect.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        resumed = false;
        scheduler.shutdown();
    }

    /**
     * Only the keyboard search action starts a search, using the box's current text. True is
     * returned for every action, marking it handled.
     */
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showExitDialog();
            searchKeyword = etSearchWithDel.getText().toString();
            searchExecutor.execute(searchRunnable);
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
        scheduler.shutdown();
    }

    /**
     * A new scheduler on every resume; the first chart update runs at once, then one every 200 ms,
     * about five a second.
     */
    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new UpdateChartRunnable(this), 0, 200, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.resumed = false;
        // Stops chart updates while the screen is not visible.
        scheduler.shutdown();
    }

    // 更新按钮状态
    public final void updateButtons() {
        // 禁用编辑按钮，如果正在记录数据流
        bianjiBTN.setEnabled(!JNIConstant.isRecordDataStream);
        // 禁用Curve RH按钮，如果正在记录数据流或者没有可用的Curve数据
        quxianRHBTN.setEnabled(!JNIConstant.isRecordDataStream && getSelectedItems() != null);
        // 根据条件禁用/启用按钮
        zhidingBTN.setEnabled(!(JNIConstant.isRecordDataStream || selectedCount < 1 || selectedCount == allItems.size() || displayMode == 3));
        // Enabled when at least one but not every row of the page is ticked, or while in mode 3 so
        // a tap can restore all rows; with 3 of 10 ticked it is enabled, and with 10 of 10 it is
        // not.
        xianshiXZBTN.setEnabled(!JNIConstant.isRecordDataStream && (selectedCount >= 1 && selectedCount != allItems.size() || displayMode == 3));
        // Cleaning is blocked while frozen as well as while recording.
        popupWindow.cleanButton.setEnabled(!JNIConstant.isRecordDataStream && !frozen);
        cleanBTN.setEnabled(!JNIConstant.isRecordDataStream && !frozen);
        popupWindow.freezeButton.setEnabled(!JNIConstant.isRecordDataStream);
        freezeBTN.setEnabled(!JNIConstant.isRecordDataStream);
        popupWindow.fullScreenButton.setEnabled(!JNIConstant.isRecordDataStream);
        fullScreenBTN.setEnabled(!JNIConstant.isRecordDataStream);
        nextBTN.setEnabled(!JNIConstant.isRecordDataStream);
        popupWindow.nextButton.setEnabled(!JNIConstant.isRecordDataStream);
        // Unlike the other buttons, record ignores the recording flag and depends only on frozen.
        popupWindow.recordButton.setEnabled(!frozen); // 冻结时禁用记录按钮

    }

    /**
     * Sets both flags so that closing the chart can freeze again. In special mode the on-screen
     * freeze button shows the new label, otherwise the popup's button does. Displayed items are
     * marked frozen, every item of the page is paused, and the buttons are recomputed because
     * clean and record depend on frozen.
     */
    public final void freezeData() {
        // 冻结数据流

        freezeRequested = true;
        frozen = true;
        if (CommonHelper.isSpecialMode()) {
            freezeBTN.setText(CommonHelper.getString2(R.string.cdisp_data_stream_fun_quxiaoDJ));
            freezeBTN.setSelected(true);
        } else {
            popupWindow.freezeButton.setText(CommonHelper.getString2(R.string.cdisp_data_stream_fun_quxiaoDJ));
            popupWindow.freezeButton.setSelected(true);
        }
        // 设置数据项冻结状态为true
        ArrayAdapter adapter = this.adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            DataStreamItem item = (DataStreamItem) adapter.getItem(i);
            if (item != null) {
                item.setFrozen(true);
            }
        }

        setItemsFrozen(true);
        updateButtons();
    }

    /**
     * Mirrors freezeData and clears freezeRequested, so closing the chart afterwards will not
     * freeze again.
     */
    public final void unfreezeData() {
        // 取消冻结数据流

        freezeRequested = false;
        frozen = false;
        if (CommonHelper.isSpecialMode()) {
            freezeBTN.setText(CommonHelper.getString2(R.string.cdisp_data_stream_fun_dongjieZ));
            freezeBTN.setSelected(frozen);
        } else {
            popupWindow.freezeButton.setText(CommonHelper.getString2(R.string.cdisp_data_stream_fun_dongjieZ));
            popupWindow.freezeButton.setSelected(frozen);
        }
        // 设置数据项冻结状态为false
        ArrayAdapter adapter = this.adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            DataStreamItem item = (DataStreamItem) adapter.getItem(i);
            if (item != null) {
                item.setFrozen(false);
            }
        }
        setItemsFrozen(false);
        updateButtons();
    }
    /**
     * The parameter hides the field of the same name. Pausing runs over allItems, so rows hidden
     * by a filter or by show-selected change too, and the list is redrawn once at the end.
     */
    public final void setItemsFrozen(boolean frozen) {
        for (int i = 0; i < allItems.size(); i++) {
            ((DataStreamItem) allItems.get(i)).setPaused(frozen);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Collects the shown rows that are ticked and chartable, and returns them only when there are
     * two to four. Five ticked rows give null, and three ticked rows of which one is not chartable
     * give a list of two. The chart button's enabled state and the chart action both depend on
     * this null.
     */
    public final ArrayList getSelectedItems() {
        // 获取已选择的数据项（2到4项时有效）
        ArrayList selectedItems = new ArrayList();
        for (int i = 0; i < displayItems.size(); i++) {
            if (((DataStreamItem) displayItems.get(i)).isChecked() && ((DataStreamItem) displayItems.get(i)).isChartable()) {
                selectedItems.add((DataStreamItem) displayItems.get(i));
            }
        }
        if (selectedItems.size() >= 2 && selectedItems.size() <= 4) {
            return selectedItems;
        }
        return null;
    }

    public final void setFullScreen(boolean fullScreen) {
        // 切换全屏模式
        int uiOptions;
        if (fullScreen) {
            // 隐藏不需要的视图元素
            bottomTV.setVisibility(View.GONE);

            // 锁定方向为横屏
            if (!orientationLocked) {
                // Saved only on the first entry, so a second call while locked does not replace
                // the saved value with landscape.
                savedOrientation = rootActivity.getRequestedOrientation();
            }
            orientationLocked = true;
            rootActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // 设置系统UI标志以实现全屏效果
            uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        } else {
            // 恢复原始的方向
            rootActivity.setRequestedOrientation(savedOrientation);
            // The flags below drop immersive, fullscreen and hidden-navigation, so the bars show
            // again while the layout stays stable.
            orientationLocked = false;
            bottomTV.setVisibility(View.VISIBLE);
            // 恢复系统UI标志
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // 设置系统UI标志
        mainLL.setSystemUiVisibility(uiOptions);
    }

    /**
     * Copies the rows into fuseItems and shows one chart row container per item, hiding the rest.
     * The name array has four slots, so callers must pass at most four items; getSelectedItems and
     * the single-item path both keep to that.
     */
    public final void showFuseChart(ArrayList selectedItems) {
        // 初始化融合项和索引列表
        fuseItems = new ArrayList();
        ArrayList itemIndices = new ArrayList();

        // 遍历已选择的项，添加到融合项和索引列表中
        for (int i = 0; i < selectedItems.size(); i++) {
            fuseItems.add((DataStreamItem) selectedItems.get(i));
            itemIndices.add(((DataStreamItem) selectedItems.get(i)).getIndex());
        }

        // 根据已选择的项数量更新图表容器的可见性
        for (int i = 0; i < 4; i++) {
            if (i < fuseItems.size()) {
                chartLayouts[i].setVisibility(View.VISIBLE);
            } else {
                chartLayouts[i].setVisibility(View.GONE);
            }
        }
        // Each row's name over the chart, in its line's colour.
        TextView[] names = {chart1TV, chart2TV, chart3TV, chart4TV};
        for (int i = 0; i < fuseItems.size(); i++) {
            // Each name takes the colour of the chart line with the same index.
            names[i].setText(((DataStreamItem) fuseItems.get(i)).getName());
            names[i].setTextColor(chartColors[i]);
        }
    }


    /**
     * Emptying the box fires onTextChanged with empty text, which resets the list through
     * searchRunnable.
     */
    @OnClick(R.id.ivDelete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDelete:
                etSearchWithDel.setText("");
                break;
        }
    }

    /**
     * Only the tick count change is required; DataStreamCallbackImpl adds the single-item chart
     * method beside it.
     */
    public interface FuseCallback {
        void onCheckedChanged(boolean checked);
    }

    /**
     * Down and move mark scrolling, and up clears it; other actions such as cancel leave the flag
     * as it was. Returning false lets the list still handle the touch.
     */
    public final class ScrollTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                isScrolling = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                isScrolling = false;
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isScrolling = true;
            }
            return false;
        }
    }
    /**
     * Runs on searchExecutor. It keeps the keyword it started with and checks it again before each
     * item; if the field has changed, a newer search is already queued, so it returns without
     * posting anything. Names are matched with StringUtils.contains, and the matches are posted to
     * the UI thread through RefreshDataStreamRunnable.
     */
    public final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Replaced at the start of every run, even one that later returns early.
            searchResults = new CopyOnWriteArrayList<>();
            // 按照过滤条件展示
            if (!TextUtils.isEmpty(searchKeyword)) {
                String currentKeyword = searchKeyword;
                int itemSize = allItems.size();
                for (int i = 0; i < itemSize; i++) {
                    DataStreamItem item = (DataStreamItem) allItems.get(i);
                    if (!TextUtils.isEmpty(searchKeyword) && currentKeyword.equals(searchKeyword)) {
                        // 关键字搜索
                        if (StringUtils.contains(item.getName(), searchKeyword)) {
                            searchResults.add((DataStreamItem) allItems.get(i));
                        }
                    } else {
                        // 关键字已变化，放弃本次搜索
                        return;
                    }
                }
                mainHandler.post(new RefreshDataStreamRunnable(CarDispDataStreamActivity.this));
            } else {
                // 没有过滤条件时，重置数据流
                mainHandler.post(new ResetDataStreamRunnable(CarDispDataStreamActivity.this));
            }
        }
    };

}
