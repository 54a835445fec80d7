/*
 * Lists reports for a user-chosen date range, one page at a time. onCreateInit sets the end to the
 * current date and an earlier default start, then requests page 0 through
 * ReportUtils.fetchReports. The date pickers, the query button and two refresh callbacks send
 * further requests with the same range. Replies arrive as a ReportListEventBean in
 * onQuestReportListEvent, which hands successful pages to showReportList to create, replace or
 * extend the adapter. The page field is shared state: reloads and queries reset it to 0, load-more
 * advances it, and a failed reply for the current page steps it back.
 */
package com.syvilio.tabscanap.activity.normal;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.adapter.normal.CarReportAdapter;
import com.syvilio.tabscanap.bean.event.ReportListEventBean;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.ReportUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import loading.LoadingHelper;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import toast.ToastUtils2;

public class CarReportActivity extends BaseActivity {
    @BindView(R.id.recycle_list)
    ListView               mRecycleList;
    @BindView(R.id.list_swipe)
    SmartRefreshLayout     mSwipeRefreshLayout;
    @BindView(R.id.report_date_start)
    TextView               timeStart;
    @BindView(R.id.report_date_end)
    TextView               timeEnd;

    public CarReportAdapter adapter;
    public LoadingHelper loadingHelper;
    /**
     * Shared by onCreateInit and both pickers. Each use overwrites its time, so it holds only the
     * last date set, never the whole range.
     */
    public final Calendar calendar = Calendar.getInstance();
    public long endTimeMillis;

    /**
     * Placeholders that onCreateInit replaces before the first request. Months are 0-based as in
     * Calendar, so the display and request strings add one: 8 becomes 09.
     */
    public int startYear = 1999;
    public int startMonth = 0x2;
    public int startDay = 1;
    public int endYear = 1999;
    public int endMonth = 0x2;
    public int endDay = 1;

    /**
     * Zero-based page index of the latest request, read when a failed reply decides whether to
     * roll back.
     */
    public int page = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.act_car_report;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.report), false);
   rootLayout.titleBar.setBackGround(CommonHelper.getColorRes(R.color.transparent));
        endTimeMillis = calendar.getTimeInMillis();
        calendar.getTimeInMillis();
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        timeEnd.setText(endYear + "-" + padTwoDigits(endMonth + 1) + "-" + padTwoDigits(endDay));

        // default range starts 30 days before the end date
        calendar.setTimeInMillis(endTimeMillis - 2592000000L);
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        timeStart.setText(startYear + "-" + padTwoDigits(startMonth + 1) + "-" + padTwoDigits(startDay));

        loadingHelper = LoadingHelper.create(mSwipeRefreshLayout, false, null);

        // Reloads from page 0 so the reply replaces the list. When CommonHelper reports no
        // network, it returns without sending a request.
        mSwipeRefreshLayout.E = refreshLayout -> {
            if (CommonHelper.checkNetworkUnavailable()) {
                mSwipeRefreshLayout.d();
                return;
            }
            page = 0;
            loadingHelper.showLoading();
            String startDate = getStartDateString();
            String endDate = getEndDateString();
            ReportUtils.fetchReports(page, startDate, endDate);
        };

        // Load-more moves to the next page. The page advances before the request, and a failed
        // request rolls it back.
        mSwipeRefreshLayout.F = refreshLayout -> {
            if (CommonHelper.checkNetworkUnavailable()) {
                mSwipeRefreshLayout.c();
                return;
            }
            page++;
            String startDate = getStartDateString();
            String endDate = getEndDateString();
            ReportUtils.fetchReports(page, startDate, endDate);
        };

        // enable load-more unless it has been switched off manually
        mSwipeRefreshLayout.r = mSwipeRefreshLayout.r || !mSwipeRefreshLayout.C;
        // First request with the default range; its reply comes back through
        // onQuestReportListEvent like every other request.
        page = 0;
        loadingHelper.showLoading();
        String startDate = getStartDateString();
        String endDate = getEndDateString();
        ReportUtils.fetchReports(page, startDate, endDate);
    }

    @OnClick({R.id.report_date_start,R.id.report_date_end,R.id.report_query})
    public void dateClick(View view) {
        switch (view.getId()) {
            case R.id.report_date_start:
                if (MiscUtils.isFastClickWithin(500L)) {
                    return;
                }
                new DatePickerDialog(rootActivity, (view1, year, month, dayOfMonth) -> {
                    // Rejects a start later than the end by comparing year, then month, then day;
                    // an equal date passes. With the same year and month and an end day of 10,
                    // picking day 11 shows the toast and keeps the old start.
                    if (year > endYear || year == endYear && month > endMonth || year == endYear && month == endMonth && dayOfMonth > endDay) {
                        ToastUtils2.show(CommonHelper.getString2(R.string.starttime_less_endtime));
                        return;
                    }
                    startYear = year;
                    startMonth = month;
                    startDay = dayOfMonth;
                    timeStart.setText(startYear + "-" + padTwoDigits(startMonth + 1) + "-" + padTwoDigits(startDay));
                    calendar.set(startYear, startMonth, startDay);
                    calendar.getTimeInMillis();
                }, startYear, startMonth, startDay).show();
                break;
            case R.id.report_date_end:
                if (MiscUtils.isFastClickWithin(500L)) {
                    return;
                }
                new DatePickerDialog(rootActivity, (view1, year, month, dayOfMonth) -> {
                    // Same check from the other side: an end before the start is refused and
                    // nothing is stored.
                    if (startYear > year || startYear == year && startMonth > month || startYear == year && startMonth == month && startDay > dayOfMonth) {
                        ToastUtils2.show(CommonHelper.getString2(R.string.starttime_less_endtime));
                        return;
                    }
                    endYear = year;
                    endMonth = month;
                    endDay = dayOfMonth;
                    timeEnd.setText(endYear + "-" + padTwoDigits(endMonth + 1) + "-" + padTwoDigits(endDay));
                    calendar.set(endYear, endMonth, endDay);
                    endTimeMillis = calendar.getTimeInMillis();
                }, endYear, endMonth, endDay).show();
                break;
            case R.id.report_query:
                // With no stored serial, the query shows the empty state and a toast instead of
                // fetching.
                if (TextUtils.isEmpty(AppPreferences.getSerial())) {
                    loadingHelper.showEmpty();
                    CommonHelper.showToast(R.string.no_binding_device);
                    return;
                }
                // Changing dates sends nothing by itself; this button restarts at page 0 with the
                // range now shown.
                page = 0;
                loadingHelper.showLoading();
                String startDate = getStartDateString();
                String endDate = getEndDateString();
                ReportUtils.fetchReports(page, startDate, endDate);
                break;
            default:
                break;
        }
    }

    /**
     * Pads values below 10 with one zero: 7 gives 07, and 12 stays 12.
     */
    public final String padTwoDigits(int digit) {
        return digit >= 10 ? "" + digit : "0" + digit;
    }

    public final String getEndDateString() {
        return endYear + "-" + padTwoDigits(endMonth + 1) + "-" + padTwoDigits(endDay);
    }

    public final String getStartDateString() {
        return startYear + "-" + padTwoDigits(startMonth + 1) + "-" + padTwoDigits(startDay);
    }

    /**
     * Page 0 replaces the list and later pages append to it; the adapter is created on the first
     * non-empty batch.
     */
    public final void showReportList(int page, List<ReportBean> beans){
        // An empty first page returns here, before hideLoading and the closing layout calls.
        if(beans.size() == 0 && page == 0){
            loadingHelper.showEmpty();
            return;
        }

        if (null == adapter) {
            adapter = new CarReportAdapter(rootActivity, beans);
            mRecycleList.setAdapter(adapter);
        }else{
            if(page == 0){
                adapter.update(beans);
            }else{
                adapter.add(beans);
            }
        }
        loadingHelper.hideLoading();
        mSwipeRefreshLayout.d();
        mSwipeRefreshLayout.c();
    }

    /**
     * EventBus calls this on the main thread, so the views and the adapter are touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestReportListEvent(final ReportListEventBean reportList) {
        if (reportList.questSuccess) {
            if (null != reportList.reportBeans) {
                // The remainder modulo 20 splits replies: 13 items give 13 and take the first
                // branch, while 0, 20 or 40 items give 0 and take the second.
                if (reportList.reportBeans.size() % 20 > 0) {
                    mSwipeRefreshLayout.k(false);
                    mSwipeRefreshLayout.l(false);
                } else {
                    mSwipeRefreshLayout.l(true);
                    mSwipeRefreshLayout.k(true);
                }
                showReportList(reportList.page, reportList.reportBeans);
            } else {
                showReportList(reportList.page, new ArrayList<>());
            }
        } else {
            if(null == reportList.reportBeans || (reportList.reportBeans.size() == 0 && reportList.page == 0)){
                loadingHelper.showEmpty();
            }

            ToastUtils2.show(reportList.errorMsg);
            // Steps back only if the failed reply is for the page still held, so a stale failure,
            // or one for page 0, leaves it alone. If page 3 is requested and the reply for page 3
            // fails, page becomes 2.
            if (reportList.page > 0 && reportList.page == page) {
                page--;
            }
            mSwipeRefreshLayout.d();
            mSwipeRefreshLayout.c();
        }

    }
}
