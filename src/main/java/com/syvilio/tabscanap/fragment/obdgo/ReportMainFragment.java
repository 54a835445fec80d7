/*
 * Shows the signed-in user's diagnostic reports for the current garage vehicle as a paged list
 * grouped by a formatted date label. Instead it shows an empty state when the user is logged out,
 * has no garage or has no reports. loadReports builds the query (optional date range, serial code,
 * VIN, page, newest-first sort, size 15) and passes it with api/diag-reports to e1_2.q. Its
 * callback either falls back to checkState or hands parsed beans to showReports, which merges them
 * into reportsByDate and refreshes the adapter. The page field is shared state: every reload path
 * resets it to FIRST_PAGE before calling loadReports, while load-more increments it.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.adapter.obdgo.A1ReportGroupAdapter;
import com.syvilio.tabscanap.bean.event.FirstGuide;
import com.syvilio.tabscanap.bean.event.RefrehReport;
import com.syvilio.tabscanap.bean.event.ReportDateUpdate;
import com.syvilio.tabscanap.bean.intent.GarageEditIntent;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.ReportCallBack;
import com.syvilio.tabscanap.fragment.BaseFragment;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.JsonUtils;
import com.syvilio.tabscanap.widget.hardcustom.ClassicsFooter;
import com.paypal.android.sdk.payments.y0_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import refreshapi.RefreshLayout;

import app.config.DateFormats;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import loading.LoadingHelper;

import app.core.GaragePresenter;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import network.ApiCallback;

import com.xiaomi.push.e1_2;

import constant.SpinnerStyle;

import refreshlistener.OnRefreshListener2;

/**
 * @function 首页报告Fragment
 */
public class ReportMainFragment extends BaseFragment {

    @BindView(R.id.empty_hint)
    TextView emptyHint;
    @BindView(R.id.to_login)
    TextView toLogin;
    @BindView(R.id.no_data)
    ViewGroup noData;
    @BindView(R.id.swipe)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.report_list)
    RecyclerView reportList;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.date_layout)
    LinearLayout dateLayout;
    @BindView(R.id.report_date)
    TextView dateTv;

    /**
     * Page numbers start at 0, and only a page-0 load empties the grouped map and shows the
     * loading view.
     */
    public static final int FIRST_PAGE = 0;

    public A1ReportGroupAdapter adapter;
    public LoadingHelper loadHelper;

    /**
     * Index of the last page requested: raised before a load-more request and lowered again if
     * that request fails.
     */
    public int page = FIRST_PAGE;

    // 专门存放按日期分组的报告数据
    public final LinkedHashMap<String, ArrayList<ReportBean>> reportsByDate = new LinkedHashMap<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main_a1_report;
    }

    /**
     * y0_2.k is set true by checkState and false once loadReports passes the garage check, so a
     * logged-in user gets a fresh page-0 load only if the screen last ended in an empty state or
     * nothing has been grouped yet. Otherwise the existing list is kept.
     */
    @Override
    public final void onViewRecreated() {
        if (AppPreferences.isLogin()) {
            if (y0_2.k || reportsByDate.size() == 0) {
                page = FIRST_PAGE;
                loadReports();
            }
        } else {
            checkState();
        }
    }

    @Override
    public final void onFirstViewCreated() {
        AppPreferences.clearReportDate();
        // loadHelper must exist before loadReports or showEmptyState runs, since both call it.
        loadHelper = LoadingHelper.create(refreshLayout, false, null);
        // The guide event is posted while the is_first_guide preference is unset or still true.
        if (SPUtils.getInstance().getBoolean("is_first_guide", true)) {
            EventBusHelper.getInstance().post(new FirstGuide());
        }
        if (AppPreferences.isLogin()) {
            loadReports();
        } else {
            checkState();
        }

        // Pull-down restarts from page 0. Pull-up requests the next page, which is merged into the
        // same grouped map.
        refreshLayout.m(new OnRefreshListener2() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = FIRST_PAGE;
                loadReports();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed request steps it back, an
                // empty one leaves it.
                page++;
                loadReports();
            }
        });
    }

    @Subscribe
    public void DateUpdate(final ReportDateUpdate refresh) {
        // Without a threadMode, EventBus runs this on the posting thread, and it writes to dateTv,
        // so the event must be posted from the main thread. The text is the two stored dates in
        // the locale's default format joined by "--". The list then reloads from page 0 with that
        // range as the filter.
        DateFormat format = DateFormat.getDateInstance();
        String fromDate = format.format(AppPreferences.getReportFromDate());
        String toDate = format.format(AppPreferences.getReportToDate());
        dateTv.setText(String.format("%s--%s", fromDate, toDate));
        page = FIRST_PAGE;
        loadReports();
    }

    @OnClick({R.id.date_clear})
    public void clearDate() {
        // dateLayout is hidden as a result, because loadReports checks hasReportDate before
        // anything else.
        AppPreferences.clearReportDate();
        page = FIRST_PAGE;
        loadReports();
    }

    @OnClick({R.id.to_login})
    public void toLogin() {
        // The button serves both empty states, and showEmptyState sets its label to match. When
        // logged in, it opens A1GarageAddCarActivity in add mode with the VIN editable. Otherwise
        // it calls goToMain.
        if (AppPreferences.isLogin()) {
            GarageEditIntent categoryTypeIntent = new GarageEditIntent();
            categoryTypeIntent.setAddCar(true);
            categoryTypeIntent.setLockEditVin(false);
            Intent garageIntent = new Intent();
            garageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            garageIntent.setClass(context, A1GarageAddCarActivity.class);
            garageIntent.putExtra("GarageEditIntent", categoryTypeIntent);
            startActivity(garageIntent);
        } else {
            goToMain();
        }
    }

    /**
     * Delivered on the main thread, so it can be posted from any thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReport(RefrehReport refresh) {
        page = FIRST_PAGE;
        loadReports();
    }

    /**
     * state is a View visibility constant applied to the toLogin button, and hint is a string
     * resource id for the message. For example, checkState passes View.GONE with
     * R.string.no_report.
     */
    public final void showEmptyState(int state, int hint) {
        refreshLayout.d();
        refreshLayout.c();
        reportList.setVisibility(View.GONE);
        noData.setVisibility(View.VISIBLE);
        toLogin.setVisibility(state);
        if (AppPreferences.isLogin()) {
            toLogin.setText(CommonHelper.getString(R.string.addcar));
        } else {
            toLogin.setText(CommonHelper.getString(R.string.login));
        }
        emptyHint.setText(CommonHelper.getString(hint));
        loadHelper.showContent();
    }

    /**
     * Sets y0_2.k so a later onViewRecreated reloads, and installs a Translate-style footer. It
     * then picks the message. A logged-out user or one with no garage sees the button and gets
     * refreshLayout.q false. A logged-in user with a garage sees no_report, no button, and q true.
     */
    public final void checkState() {
        y0_2.k = true;
        refreshLayout.d();
        refreshLayout.k(false);
        // 禁用底部上拉再次加载, 等有数据了再启用
        refreshLayout.l(false);
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.spinnerStyle = SpinnerStyle.Translate;
        refreshLayout.n(footer);


        if (!AppPreferences.isLogin()) {
            refreshLayout.q = false;
            showEmptyState(View.VISIBLE, R.string.view_report);
        } else if (!GaragePresenter.INSTANCE.hasCurrentGarage()) {
            refreshLayout.q = false;
            showEmptyState(View.VISIBLE, R.string.no_garage);
        } else {
            refreshLayout.q = true;
            showEmptyState(View.GONE, R.string.no_report);
        }
    }

    public final void loadReports() {
        // Set before the garage check, so the filter bar is correct even when checkState returns
        // early.
        if (AppPreferences.hasReportDate()) {
            dateLayout.setVisibility(View.VISIBLE);
        } else {
            dateLayout.setVisibility(View.GONE);
        }

        final GaragePresenter garagePresenter = GaragePresenter.INSTANCE;
        if (!garagePresenter.hasCurrentGarage()) {
            checkState();
            return;
        }
        y0_2.k = false;
        // Page 0 starts over. The map is emptied so old groups are not merged with new results,
        // and the footer is reset until showReports decides whether more pages exist.
        if (page == FIRST_PAGE) {
            reportsByDate.clear();
            loadHelper.showLoading();
            refreshLayout.d();
            refreshLayout.k(false);
            // 禁用底部上拉再次加载, 等有数据了再启用
            refreshLayout.l(false);
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.spinnerStyle = SpinnerStyle.Translate;
            refreshLayout.n(footer);
        }

        Map<String, Object> params = new HashMap<>();
        // The range is sent only when one is stored, and both bounds use DateFormats.dateFormat.
        if (AppPreferences.hasReportDate()) {
            params.put("fromDate", DateFormats.dateFormat.format(AppPreferences.getReportFromDate()));
            params.put("toDate", DateFormats.dateFormat.format(AppPreferences.getReportToDate()));
        }
        params.put("swSnCode", CommonHelper.getSnCode("TabScanAPEobd"));
        params.put("vehicleVin", garagePresenter.currentGarage.getVin());
        params.put("page", page);
        params.put("sort", "createdDate,desc");
        // Must stay equal to the 15 that showReports uses to detect the last page.
        params.put("size", 15);

        e1_2.q("api/diag-reports", params, ReportCallBack.class, new ApiCallback() {
            @Override
            public void onEmpty() {
                // An empty page 0 falls back to the empty state. An empty later page goes through
                // showReports with no items. The map is unchanged, and because size 0 fails the
                // last-page test, load-more stays enabled while page stays advanced.
                if (page == FIRST_PAGE) {
                    checkState();
                } else {
                    ReportMainFragment.showReports(ReportMainFragment.this, new ArrayList<>());
                }
            }

            @Override
            public void onFailure(String reason) {
                // A failed later page steps page back, so the next pull-up asks for the same page
                // again. A failed page 0 shows the empty state.
                super.onFailure(reason);
                if (page == FIRST_PAGE) {
                    checkState();
                } else {
                    page--;
                    refreshLayout.d();
                    refreshLayout.c();
                }
            }

            @Override
            public void onSuccess(String s, List list) {
                // Each item's content string is parsed into a ReportBean and given that item's id,
                // keeping the server's order.
                ArrayList<ReportBean> da = new ArrayList<ReportBean>();
                for (Object callBack : list) {
                    ReportBean report = JsonUtils.fromJson(((ReportCallBack) callBack).getContent(), ReportBean.class);
                    report.setId(((ReportCallBack) callBack).getId());
                    da.add(report);
                }
                ReportMainFragment.showReports(ReportMainFragment.this, da);
            }
        }).b();
    }

    /**
     * Static, so the callback passes the fragment explicitly. It shows the list, sets the footer
     * from the batch size, and then appends each report to the group for its formatted diagnostic
     * time. reportsByDate is a LinkedHashMap, so groups keep first-seen order. With newest-first
     * results, the newest group comes first.
     */
    public static void showReports(ReportMainFragment fragment, ArrayList<ReportBean> reports) {
        fragment.reportList.setVisibility(View.VISIBLE);
        fragment.noData.setVisibility(View.GONE);
        fragment.toLogin.setVisibility(View.GONE);
        fragment.refreshLayout.q = true;
        fragment.refreshLayout.d();
        fragment.refreshLayout.c();
        // 当数据不是15的整倍数的时候, 就认为是最后一页了, 禁用上拉刷新
        if (reports.size() > 0 && reports.size() % 15 > 0) {
            fragment.refreshLayout.k(false);
            fragment.refreshLayout.l(false);
            ClassicsFooter footer = new ClassicsFooter(fragment.context);
            footer.spinnerStyle = SpinnerStyle.Translate;
            fragment.refreshLayout.n(footer);
        } else {
            fragment.refreshLayout.k(true);
            fragment.refreshLayout.l(true);
            ClassicsFooter footer = new ClassicsFooter(fragment.context);
            footer.spinnerStyle = SpinnerStyle.FixedBehind;
            fragment.refreshLayout.n(footer);
        }

        SimpleDateFormat dateFormat = AppPreferences.isYearFirstFormat() ?
                DateFormats.yearMonthFormat : DateFormats.monthYearFormat;

        // 按日期分组
        if (reports.size() != 0) {
            for (ReportBean report : reports) {
                String date = CommonHelper.formatTimestamp(report.getDiagnostic_time(), dateFormat);
                // A group is created for the first report with a given label and appended to
                // afterwards. A label spanning two pages therefore stays one group.
                ArrayList<ReportBean> group = fragment.reportsByDate.get(date);
                if (group == null) {
                    group = new ArrayList<>();
                }
                group.add(report);
                fragment.reportsByDate.put(date, group);
                if (fragment.adapter != null) {
                    // Touched groups are marked not collapsed only when the adapter already
                    // exists. On the first load the adapter is built below from the map.
                    fragment.adapter.collapsed.put(date, false);
                }
            }
        }

        // The adapter is created once. Later loads give it the same map and a fresh key list for
        // dates, then redraw everything.
        if (fragment.adapter == null) {
            fragment.adapter = new A1ReportGroupAdapter(fragment.reportsByDate);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.context);
            fragment.reportList.setLayoutManager(linearLayoutManager);
            fragment.reportList.setAdapter(fragment.adapter);
        } else {
            fragment.adapter.groupedReports = fragment.reportsByDate;
            fragment.adapter.dates = new ArrayList<>(fragment.reportsByDate.keySet());
            fragment.adapter.notifyDataSetChanged();
        }

        fragment.loadHelper.showContent();
    }
}
