/*
 * Shows a list of reports grouped by month, with pull-to-refresh and paged loading. The fragment
 * registers with the shared ReportListManager while its view exists, and receives results through
 * its ReportView callbacks, showReports and onReportError. loadReports and the refresh listener
 * ask that manager to reload or to fetch the next page. showReports folds the list into an ordered
 * month map that feeds A1ReportGroupAdapter, while showEmpty and showEmptyState pick a placeholder
 * based on login state and the current garage. Login, region and date range are read from
 * AppPreferences, and the car from GaragePresenter.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.BackPressAction2;
import app.config.DateFormats;
import app.core.GaragePresenter;
import app.core.ReportListManager;
import app.dispatch.ClickActionListener;
import app.dispatch.MultiActionCallback;
import app.ui.callback.ReportView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispButtonClickListener;
import com.syvilio.tabscanap.activity.tech.GoodsClickHandler;
import com.syvilio.tabscanap.adapter.obdgo.A1ReportGroupAdapter;
import com.syvilio.tabscanap.bean.event.RefrehTitle;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.databinding.FragmentObdgoProReportMianBinding;
import com.syvilio.tabscanap.databinding.LayoutEmptyObdgoProBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBinding;
import com.syvilio.tabscanap.dialog.obdgo.A1ReportDatePicker;
import com.syvilio.tabscanap.dialog.obdgopro.ProGarageDialog;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.hardcustom.ClassicsFooter;

import refreshapi.RefreshLayout;

import constant.SpinnerStyle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import loading.LoadingHelper;

import refreshlistener.OnRefreshListener2;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import statusbar.ImmersionBarHelper;

public class ProReportMainFragment extends BaseBindingFragment implements ReportView {

    /**
     * Inflated once in createView; headerBinding and emptyBinding are sub-bindings taken from it.
     */
    public FragmentObdgoProReportMianBinding binding;
    public LayoutHeaderHomeObdgoBinding headerBinding;
    public LayoutEmptyObdgoProBinding emptyBinding;
    public final MultiActionCallback callback = new MultiActionCallback(14, this);
    public A1ReportGroupAdapter adapter;
    /**
     * The last non-empty list passed to showReports; loadReports redraws from it when the manager
     * still holds data.
     */
    public List<ReportBean> reports;
    // 按格式化日期分组的报告
    public final LinkedHashMap<String, ArrayList<ReportBean>> groupedReports = new LinkedHashMap<>();
    public A1ReportDatePicker datePicker;
    /**
     * Created in onFirstCreateView; loadReports, showReports and showEmptyState all use it, so it
     * must exist before any of them runs.
     */
    public LoadingHelper loader;
    public ProGarageDialog garageDialog;

    @Override
    public final View createView() {
        // Binding and listeners are set up only once, so repeated calls return the same root view
        // and do not attach handlers twice.
        if (binding == null) {
            binding = FragmentObdgoProReportMianBinding.inflate(getLayoutInflater());
            binding.titleText.setOnClickListener(new ClickActionListener(16,this));
            headerBinding = binding.headerLayout;
            headerBinding.setHeaderState(new BackPressAction2(6,this));
            headerBinding.menuIcon.setVisibility(View.GONE);
            headerBinding.setHeaderAction(new GoodsClickHandler(2,this));
            emptyBinding = binding.emptyLayout;
            emptyBinding.toLogin.setOnClickListener(new DispButtonClickListener(15,this));
        }
        return binding.getRoot();
    }

    @Override
    public final void onFirstCreateView() {
        super.onFirstCreateView();
        // Runs before loadReports, so the first updateDateRange reads the preferences after this
        // reset.
        AppPreferences.resetDateRange();
        // The loader must be created before loadReports, which may call showLoading or hideLoading
        // through it.
        loader = LoadingHelper.create(binding.refreshLayout, false, null);
        loadReports();

        binding.refreshLayout.m(new OnRefreshListener2() {
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                loader.showLoading();
                ReportListManager.INSTANCE.reload(true);
            }

            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is raised before loadReports so that the request asks for the next
                // page; onReportError lowers it again if that page fails.
                ReportListManager.INSTANCE.pageIndex++;
                ReportListManager.INSTANCE.loadReports();
            }
        });
    }

    @Override
    public final boolean isCodingFragment() {
        return true;
    }

    /**
     * Fills the header from the current garage, for example year 2018 with brand B and model M
     * gives "2018 B M". Both lines are blanked when the user is logged out or no garage is
     * selected.
     */
    public final void updateCarInfo() {
        Garage currentGarage = GaragePresenter.INSTANCE.currentGarage;
        if (currentGarage != null && AppPreferences.isLoggedIn()) {
            headerBinding.titleText.setText(String.format("%s %s %s", currentGarage.getYear(),
                    currentGarage.getCarbrand(), currentGarage.getModel()));
            // The VIN is upper-cased before it fills the pdf_vin format string, so a VIN stored in
            // lowercase still displays in capitals.
            headerBinding.subtitleText.setText(String.format(CommonHelper.getString2(R.string.pdf_vin), currentGarage.getVin().toUpperCase()));
        } else {
            headerBinding.titleText.setText("");
            headerBinding.subtitleText.setText("");
        }
    }

    /**
     * Shows the chosen range as "start--end" using the default locale's date format, or hides the
     * whole block when no range is set.
     */
    public final void updateDateRange() {
        if (AppPreferences.isDateRangeSet()) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            DateFormat df = java.text.DateFormat.getDateInstance();
            binding.countText.setText(String.format("%s--%s", df.format(AppPreferences.getStartDate()), df.format(AppPreferences.getEndDate())));
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showReports(List<ReportBean> reports) {
        // An empty result switches to a placeholder and leaves reports, the groups and the adapter
        // as they were.
        if (reports.size() == 0){
            showEmpty();
            return;
        }
        this.reports = reports;
        binding.recyclerView.setVisibility(View.VISIBLE);
        emptyBinding.rootLayout.setVisibility(View.GONE);
        emptyBinding.toLogin.setVisibility(View.GONE);
        binding.refreshLayout.q = true;
        binding.refreshLayout.d();
        binding.refreshLayout.c();
        // Load-more is switched on with a FixedBehind footer only while the manager reports more
        // pages; otherwise it is switched off with a Translate footer.
        if (ReportListManager.INSTANCE.hasMore) {
            binding.refreshLayout.k(true);
            binding.refreshLayout.l(true);
            ClassicsFooter footer = new ClassicsFooter(getContext());
            footer.spinnerStyle = SpinnerStyle.FixedBehind;
            binding.refreshLayout.n(footer);
        } else {
            // 禁用加载更多功能
            binding.refreshLayout.k(false);
            binding.refreshLayout.l(false);
            ClassicsFooter footer = new ClassicsFooter(getContext());
            footer.spinnerStyle = SpinnerStyle.Translate;
            binding.refreshLayout.n(footer);
        }
        //1.将数据按格式化后的日期分组
        SimpleDateFormat simpleDateFormat = AppPreferences.isChineseRegion() ? DateFormats.yearMonthFormat : DateFormats.monthYearFormat;
        // 清空之前的数据
        groupedReports.clear();
        // Example: reports dated in March, March and then February give two keys, March first,
        // with two and one entries. The key is year-month in the Chinese region and month-year
        // elsewhere.
        for (ReportBean report : this.reports) {
            // 将诊断时间格式化为分组键
            String yearAndMonth = CommonHelper.formatTimestamp(report.getDiagnostic_time(), simpleDateFormat);
            // 获取该分组的报告列表
            ArrayList<ReportBean> yearReports = groupedReports.get(yearAndMonth);
            // The first report of a month starts a new list; later reports of that month append to
            // the same list.
            if (yearReports == null) {
                yearReports = new ArrayList<>();
            }
            // 将报告添加到对应的分组
            yearReports.add(report);
            // 更新分组列表
            groupedReports.put(yearAndMonth, yearReports);
            // 默认收起
            if (adapter != null) {
                // On the first call the adapter is still null, so this loop writes no collapsed
                // entries until an adapter exists.
                adapter.collapsed.put(yearAndMonth, false);
            }
        }

        //2.设置适配器
        if (adapter == null) {
            adapter = new A1ReportGroupAdapter(groupedReports);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.groupedReports = groupedReports;
            adapter.dates = new ArrayList<>(groupedReports.keySet());
            adapter.notifyDataSetChanged();
        }
        // The loader is hidden only after the adapter holds the new data.
        loader.hideLoading();
    }

    /**
     * Switches off load-more, then picks one of three states. Logged out shows the login button
     * with no_report_hint and sets q to false. Logged in without a garage shows the add-car button
     * with no_garage, also with q false. Logged in with a garage hides the button, shows no_report
     * and sets q to true.
     */
    public final void showEmpty() {
        binding.refreshLayout.d();
        binding.refreshLayout.k(false);
        binding.refreshLayout.l(false);
        ClassicsFooter footer = new ClassicsFooter(getContext());
        footer.spinnerStyle = SpinnerStyle.Translate;
        binding.refreshLayout.n(footer);

        if (!AppPreferences.isLoggedIn()) {
            binding.refreshLayout.q = false;
            showEmptyState(View.VISIBLE, R.string.no_report_hint);
        } else if (GaragePresenter.INSTANCE.currentGarage == null) {
            binding.refreshLayout.q = false;
            showEmptyState(View.VISIBLE, R.string.no_garage);
        } else {
            binding.refreshLayout.q = true;
            showEmptyState(View.GONE, R.string.no_report);
        }
    }

    /**
     * Refreshes the header, date range and car text, then either requests data, redraws the cached
     * list, or shows the logged-out placeholder.
     */
    public final void loadReports() {
        headerBinding.rootLayout.setVisibility(View.VISIBLE);
        headerBinding.backIcon.setImageResource(R.drawable.ic_a1_top_date);
        // 更新日期范围
        updateDateRange();

        // 更新车辆信息
        updateCarInfo();

        if (AppPreferences.isLoggedIn()) {
            // adapter is checked for null first, so getItemCount is only called on an existing
            // adapter. An empty adapter or an empty manager list both force a reload.
            if (adapter == null || adapter.getItemCount() == 0 || ReportListManager.INSTANCE.reportList.size() <= 0) {
                loader.showLoading();
                // 加载数据
                ReportListManager.INSTANCE.reload(false);
                return;
            }
            // Reaching this line implies the adapter exists, and an adapter is only created by
            // showReports after it has stored a non-empty reports list.
            showReports(reports);
        } else {
            // 显示空页面
            showEmpty();
        }
    }

    @Override
    public final void onReportError() {
        // A failed later page keeps the list and steps the page back
        if (ReportListManager.INSTANCE.pageIndex > 0) {
            ReportListManager.INSTANCE.pageIndex--;
            binding.refreshLayout.d();
            binding.refreshLayout.c();
            return;
        }
        // 显示空页面
        showEmpty();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pairs with removeListener in onDestroyView, so the manager holds this fragment only
        // while its view exists.
        ReportListManager.INSTANCE.addListener(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewRecreated() {
        // A recreated view reuses loadReports, which redraws from reports when the adapter and the
        // manager still hold data.
        loadReports();
    }


    @Override
    public final void onBeforeView() {
        // The header's divider view is passed to the status bar helper as its status bar view.
        ImmersionBarHelper.with(this)
                .statusBarView(headerBinding.dividerView)
                .init();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ReportListManager.INSTANCE.removeListener(this);
    }

    /**
     * Runs on the main thread: it updates the car text first, then shows the loader and calls
     * reload(true).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTitle(RefrehTitle refrehTitle) {
        updateCarInfo();
        loader.showLoading();
        ReportListManager.INSTANCE.reload(true);
    }

    /**
     * layout is the visibility applied to the toLogin button, View.VISIBLE or View.GONE. message
     * is the string resource shown as the hint. The button label and the title depend on login
     * state.
     */
    public final void showEmptyState(int layout, int message){
        binding.refreshLayout.d();
        binding.refreshLayout.c();
        binding.recyclerView.setVisibility(View.GONE);
        emptyBinding.rootLayout.setVisibility(View.VISIBLE);
        emptyBinding.toLogin.setVisibility(layout);
        if (AppPreferences.isLoggedIn()) {
            emptyBinding.emptyTitle.setVisibility(View.GONE);
            emptyBinding.toLogin.setText(R.string.addcar);
        } else {
            emptyBinding.emptyTitle.setVisibility(View.VISIBLE);
            emptyBinding.emptyTitle.setText(R.string.no_report_title);
            emptyBinding.toLogin.setText(R.string.login);
        }
        emptyBinding.emptyHint.setText(CommonHelper.getString2(message));
        loader.hideLoading();
    }
}
