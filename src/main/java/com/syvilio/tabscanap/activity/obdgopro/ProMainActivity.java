/*
 * Builds the main screen. Four bottom tabs, each with its own fragment class, title and icon, are
 * added to the data-bound tab host. The shared garage presenter is then loaded from storage. The
 * shared report list is reset whenever the current vehicle's vin differs from the one the list was
 * filled for. Back sends the whole task to the background instead of closing the screen.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.text.TextUtils;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import statusbar.ImmersionBarHelper;
import app.core.GaragePresenter;
import app.core.ReportListManager;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.MainTabInfo;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.databinding.ActObdgoProMainBinding;
import com.syvilio.tabscanap.fragment.obdgopro.ProIndexMain2Fragment;
import com.syvilio.tabscanap.fragment.obdgopro.ProMeterMainFragment;
import com.syvilio.tabscanap.fragment.obdgopro.ProMineMainFragment;
import com.syvilio.tabscanap.fragment.obdgopro.ProReportMainFragment;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.GarageUtils;

import java.util.ArrayList;

public class ProMainActivity extends ProMainBaseActivity {
    public ActObdgoProMainBinding binding;
    /**
     * Filled in onLayoutReady; the order in the list is the order of the tabs on screen.
     */
    public final ArrayList<MainTabInfo> tabList = new ArrayList<>();

    @Override
    public final View getLayoutView() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_main, null, false);
        }
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
        tabList.add(new MainTabInfo(CommonHelper.getString(R.string.main_diagnose), R.drawable.ic_obdgo_pro_bottom_home, ProIndexMain2Fragment.class));
        tabList.add(new MainTabInfo(CommonHelper.getString(R.string.meter), R.drawable.ic_obdgo_pro_bottom_meter, ProMeterMainFragment.class));
        tabList.add(new MainTabInfo(CommonHelper.getString(R.string.main_report), R.drawable.ic_obdgo_pro_bottom_report, ProReportMainFragment.class));
        tabList.add(new MainTabInfo(CommonHelper.getString(R.string.mine_title), R.drawable.ic_obdgo_pro_bottom_mine, ProMineMainFragment.class));
        // Runs before any addTab and ties the tabs to this activity's fragment manager and the
        // tab_content container where the fragments appear.
        binding.tabs.setup(this, getSupportFragmentManager(), R.id.tab_content);
        // Zero is the no-divider flag, so the tabs sit flush against each other.
        binding.tabs.getTabWidget().setShowDividers(0);

        for (int i = 0, size = tabList.size(); i < size; i++) {
            MainTabInfo tabInfo = tabList.get(i);
            // The title string serves as both the tab's tag and its label.
            TabHost.TabSpec tabSpec = binding.tabs.newTabSpec(tabInfo.titleResId);
            View inflate = View.inflate(this, R.layout.tabindicator_main_obdgo_pro, null);
            TextView textView = inflate.findViewById(R.id.tab_title);
            textView.setText(tabInfo.titleResId);
            // The icon goes in the top slot, above the title; the zeros leave the other sides
            // empty.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, tabInfo.topResId, 0, 0);
            tabSpec.setIndicator(inflate);
            // The tab host receives the fragment class, not an instance, and no arguments bundle.
            binding.tabs.addTab(tabSpec, tabInfo.clz, null);
        }

        GaragePresenter garagePresenter = GaragePresenter.INSTANCE;
        garagePresenter.currentGarage = GarageUtils.loadCurrentGarage();
        garagePresenter.garages = GarageUtils.loadGarageList();
        garagePresenter.refreshGarages(false);

        // reset the report list when the selected vehicle changes
        ReportListManager reportManager = ReportListManager.INSTANCE;
        Garage garage = garagePresenter.currentGarage;
        ArrayList reports = reportManager.reportList;
        if (garage != null) {
            String vin = garage.getVin();
            // Example: with stored vin A and current vin B, changed is true, so pageIndex returns
            // to 0 and the list is emptied; with vin A again, both are kept.
            boolean changed = !TextUtils.equals(vin, reportManager.vehicleVin);
            reportManager.vehicleVin = vin;
            if (changed) {
                reportManager.pageIndex = 0;
                reports.clear();
            }
        } else {
            // With no current garage the stored vin becomes empty. Moving from a garage to none
            // therefore also resets paging and the list, while staying with none keeps them.
            boolean changed = !TextUtils.equals("", reportManager.vehicleVin);
            reportManager.vehicleVin = "";
            if (changed) {
                reportManager.pageIndex = 0;
                reports.clear();
            }
        }
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper immersionBar = ImmersionBarHelper.with(this);
        immersionBar.hideBar(3);
        immersionBar.init();
    }

    @Override
    public final void onBackPressed() {
        // Passing true lets this work from any activity in the task; the main screen stays alive
        // in the background.
        moveTaskToBack(true);
    }
}
