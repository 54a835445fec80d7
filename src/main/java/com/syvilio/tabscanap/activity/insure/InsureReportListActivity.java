/*
 * Lists diagnostic reports for a date range and loads them in pages from the cloud. Start and end
 * dates are kept as year, zero-based month and day fields and sent as yyyy-MM-dd strings to
 * ReportCache.queryCloudReports. Results come back as an A1ReportListEventBean event, handled on
 * the main thread. Its handler sets the page state on the refresh layout and merges the list
 * through updateReportList. The page counter is shared by pull-to-refresh, load-more, the query
 * button and the event handler.
 */
package com.syvilio.tabscanap.activity.insure;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.adapter.custom.A1MainReportAdapter;
import com.syvilio.tabscanap.bean.event.A1ReportListEventBean;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.ReportCache;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.SessionUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import data.ReportComparator;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import loading.LoadingHelper;

import org.greenrobot.eventbus.ThreadMode;

import refreshapi.RefreshLayout;

import refreshlistener.PullLoadMoreListener;
import refreshlistener.PullRefreshListener;

import toast.ToastUtils2;

public class InsureReportListActivity extends BaseActivity {
    @BindView(R.id.report_date_start)
    TextView timeStart;
    @BindView(R.id.report_date_end)
    TextView timeEnd;
    @BindView(R.id.select_report_recycler)
    RecyclerView mRecycleList;
    @BindView(R.id.select_report_refresh)
    SmartRefreshLayout mSwipeRefreshLayout;

    /**
     * Switches the list area between its loading, empty and loaded states.
     */
    public LoadingHelper pageLoader;
    /**
     * Set to the current time at startup and to the end date whenever a valid end date is picked.
     */
    public long lastQueryTime;
    /**
     * A single Calendar reused for deriving the start date and for each picked date, so its value
     * changes with every step.
     */
    public final Calendar calendar = Calendar.getInstance();
    public A1MainReportAdapter adapter;
    /**
     * These initial values are replaced in onCreateInit before any query is made.
     */
    public int startYear = 1999, startMonth = 2, startDay = 1;
    public int endYear = 1999, endMonth = 2, endDay = 1;
    /**
     * Index of the page last requested: refresh and query reset it to 0, load-more raises it, and
     * a failed load-more lowers it again.
     */
    public int page = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.act_a1car_report;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreateInit() {
        initTitle(getString(R.string.report), false);
        rootLayout.titleBar.setBackGround(ResUtils.getColorRes(R.color.transparent));

        lastQueryTime = calendar.getTimeInMillis();
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so 1 is added for display; June is 5 and shows as "06".
        String offText = endYear + "-" + padTwoDigits(endMonth + 1) + "-" + padTwoDigits(endDay);
        timeEnd.setText(offText);

        // 查询一个月内数据
        calendar.setTimeInMillis(lastQueryTime - 60L * 60 * 24 * 30 * 1000);
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DATE);
        String address = startYear + "-" + padTwoDigits(startMonth + 1) + "-" + padTwoDigits(startDay);
        timeStart.setText(address);

        pageLoader = LoadingHelper.create(mSwipeRefreshLayout, false, null);
        mSwipeRefreshLayout.E = new PullRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a network the query is skipped and page is left unchanged.
                if (ResUtils.checkNetworkUnavailable()) {
                    mSwipeRefreshLayout.d();
                    return;
                }

                page = 0;
                pageLoader.showLoading();
                String startTime = getStartDateText();
                String endTime = getEndDateText();
                ReportCache.queryCloudReports(page, startTime, endTime);
            }
        };
        mSwipeRefreshLayout.F = new PullLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (ResUtils.checkNetworkUnavailable()) {
                    mSwipeRefreshLayout.c();
                    return;
                }

                // Raised before the request so the query asks for the next page; a failure event
                // for this same page lowers it again.
                page++;
                String startTime = getStartDateText();
                String endTime = getEndDateText();
                ReportCache.queryCloudReports(page, startTime, endTime);
            }
        };
        boolean loadEnabled = !mSwipeRefreshLayout.r && mSwipeRefreshLayout.C;
        mSwipeRefreshLayout.r = !loadEnabled;

        // The first load happens straight away with the default 30-day range, without waiting for
        // a user action.
        page = 0;
        pageLoader.showLoading();
        String startTime = getStartDateText();
        String endTime = getEndDateText();
        ReportCache.queryCloudReports(page, startTime, endTime);
    }

    @OnClick(value = {R.id.report_date_start, R.id.report_date_end, R.id.report_query})
    public void dateClick(View v) {
        switch (v.getId()) {
            case R.id.report_date_start:
                if (MiscUtils.isFastClickWithin(500)) {
                    return;
                }
                DatePickerDialog dialog = new DatePickerDialog(rootActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Compares year, then month, then day, and rejects a start later than the
                        // current end date. An equal date passes.
                        if (year > endYear || year == endYear && month > endMonth
                                || year == endYear && month == endMonth
                                && dayOfMonth > endDay) {
                            ToastUtils2.showMessage(ResUtils.getString2(R.string.starttime_less_endtime));
                            return;
                        }
                        startYear = year;
                        startMonth = month;
                        startDay = dayOfMonth;
                        String format = startYear + "-" + padTwoDigits(startMonth + 1) + "-" + padTwoDigits(startDay);
                        timeStart.setText(format);

                        // Only moves the shared calendar; lastQueryTime is not updated from the
                        // start date.
                        calendar.set(startYear, startMonth, startDay);
                        calendar.getTimeInMillis();
                    }
                }, startYear, startMonth, startDay);
                dialog.show();
                break;
            case R.id.report_date_end:
                if (MiscUtils.isFastClickWithin(500)) {
                    return;
                }
                DatePickerDialog dialog2 = new DatePickerDialog(rootActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The same year, month and day ordering as for the start date, checked
                        // from the other side: an end earlier than the start is rejected.
                        if (startYear > year || startYear == year && startMonth > month
                                || startYear == year && startMonth == month
                                && startDay > dayOfMonth) {
                            ToastUtils2.showMessage(ResUtils.getString2(R.string.starttime_less_endtime));
                            return;
                        }
                        endYear = year;
                        endMonth = month;
                        endDay = dayOfMonth;
                        String format = endYear + "-" + padTwoDigits(endMonth + 1) + "-" + padTwoDigits(endDay);
                        timeEnd.setText(format);

                        calendar.set(endYear, endMonth, endDay);
                        lastQueryTime = calendar.getTimeInMillis();
                    }
                }, endYear, endMonth, endDay);
                dialog2.show();
                break;
            case R.id.report_query:
                // Without a bound serial no query is sent and the empty view is shown.
                if (TextUtils.isEmpty(SessionUtil.getSerial())) {
                    pageLoader.showEmpty();
                    ResUtils.showToast(R.string.no_binding_device);
                    return;
                }
                page = 0;
                pageLoader.showLoading();
                String startDate = getStartDateText();
                String endDate = getEndDateText();
                ReportCache.queryCloudReports(page, startDate, endDate);
                break;
        }
    }

    /**
     * Returns 3 as "03" and 12 as "12", so the date strings always have two-digit months and days.
     */
    public final String padTwoDigits(int number) {
        // 如果number小于10，则它是个个位数。
        return (number < 10) ? "0" + number : "" + number;
    }

    public final String getEndDateText() {
        return endYear + "-" + padTwoDigits(endMonth + 1) + "-" + padTwoDigits(endDay);
    }

    public final String getStartDateText() {
        return startYear + "-" + padTwoDigits(startMonth + 1) + "-" + padTwoDigits(startDay);
    }

    /**
     * An empty first page shows the empty view and returns before the loader is hidden.
     */
    public final void updateReportList(int page, List<ReportBean> reportBeans) {
        if (reportBeans.size() == 0 && page == 0) {
            pageLoader.showEmpty();
            return;
        }

        // The first non-empty result creates the adapter with that list, whatever its page number.
        if (adapter == null) {
            adapter = new A1MainReportAdapter(reportBeans);
            LinearLayoutManager layoutManager = new LinearLayoutManager(rootActivity);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecycleList.setLayoutManager(layoutManager);
            mRecycleList.setAdapter(adapter);
        } else {
            if (page == 0) {
                // Page 0 replaces the shown reports, so a refresh does not keep older entries.
                adapter.setReports(reportBeans);
            } else {
                // Later pages are appended, re-sorted with ReportComparator(0) and stripped of
                // duplicates before the list is redrawn.
                adapter.reports.addAll(reportBeans);
                Collections.sort(adapter.reports, new ReportComparator(0));
                adapter.removeDuplicates();
                adapter.notifyDataSetChanged();
            }
        }
        pageLoader.hideLoading();

        mSwipeRefreshLayout.d();
        mSwipeRefreshLayout.c();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestReportListEvent(A1ReportListEventBean event) {
        if (event.questSuccess) {
            // 服务器查询报告是否为最后一页
            if (event.reportBeans != null) {
                // The event's list size is reduced modulo 20. A batch of 15 gives 15 and sets less
                // to true; a batch of 40 or 0 gives 0 and takes the else branch.
                boolean less = event.reportBeans.size() % 20 > 0;
                if (less) {
                    mSwipeRefreshLayout.k(false);

                    mSwipeRefreshLayout.l(false);
                } else {
                    mSwipeRefreshLayout.l(true);

                    mSwipeRefreshLayout.k(true);
                }
                updateReportList(event.page, event.reportBeans);
            } else {
                // 返回结果为null时按空列表处理
                List<ReportBean> emptyList = new ArrayList<ReportBean>();
                updateReportList(event.page, emptyList);
            }
        } else {
            // On failure, the empty view appears only when there is no list or the first page came
            // back empty.
            if (event.reportBeans == null || (event.reportBeans.size() == 0 && event.page == 0)) {
                pageLoader.showEmpty();
            }
            ToastUtils2.showMessage(event.errorMsg);
            // Undoes the load-more increment only when the failed page is the current one; for
            // example, a failure for page 3 with page at 3 sets it back to 2.
            if (event.page > 0 && event.page == page) {
                page--;
            }
            mSwipeRefreshLayout.d();
            mSwipeRefreshLayout.c();
        }
    }

}
