/*
 * Home meter screen that shows the current garage vehicle and VCI state in its header and opens
 * one meter activity per menu action. createView inflates the layout once and wires menuListener
 * and the header callbacks. The header title, VIN subtitle and acceleration label are refreshed on
 * first creation and on recreation. The title is refreshed again on each RefrehTitle event on the
 * main thread. onVciEvent swaps the header icons according to JNIConstant.VciStatus.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgopro.ProAccChooseActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProFuelConsumptionActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProMeterDarkActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProMeterLightActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProMeterNumberActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProBackPressedCallback;
import com.syvilio.tabscanap.activity.obdgopro.ProClickListener;
import com.syvilio.tabscanap.bean.enumeration.UnitType;
import com.syvilio.tabscanap.bean.event.RefrehTitle;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.databinding.FragmentObdgoProMeterMianBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBinding;
import com.syvilio.tabscanap.dialog.obdgopro.ProGarageDialog;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.UnitUtils;
import com.syvilio.tabscanap.util.SessionUtil;

import app.core.GaragePresenter;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.action.ScanActionListener;


public class ProMeterMainFragment extends BaseBindingFragment {
    public FragmentObdgoProMeterMianBinding binding;
    public LayoutHeaderHomeObdgoBinding headerBinding;
    public ProGarageDialog garageDialog;

    public final MeterMenuListener menuListener = new MeterMenuListener();

    @Override
    public final View createView() {
        // Inflated once; headerBinding is taken from the included header here, and onBeforeView
        // and onVciEvent read it without a null check, so they rely on createView having run
        // first.
        if (binding == null) {
            binding = FragmentObdgoProMeterMianBinding.inflate(getLayoutInflater());
            binding.setViewModel(menuListener);

            /* header配置 */
            headerBinding = binding.header;
            headerBinding.setHeaderState(new ProBackPressedCallback(2, this));
            headerBinding.setHeaderAction(new ProClickListener(1, this));
        }
        return binding.getRoot();
    }

    public final void updateSpeedLabel() {
        // Metric units show the 0-100 label; any other unit shows 0-60.
        if (UnitType.TYPE_ME.equals(UnitUtils.getUnit())) {
            binding.accSpeed.setText(ResUtils.getString2(R.string.speed_0_100));
        } else {
            binding.accSpeed.setText(ResUtils.getString2(R.string.speed_0_60));
        }
    }

    @Override
    public final void onFirstCreateView() {
        updateGarageInfo();
        updateSpeedLabel();
    }

    public final void updateGarageInfo() {
        // Does nothing before the header is bound.
        if (headerBinding != null) {
            Garage current = GaragePresenter.INSTANCE.currentGarage;
            // The title joins year, brand and model with spaces, e.g. 2018 Ford Focus, and the VIN
            // is upper-cased into the pdf_vin format; with no current garage or no login, both
            // lines are cleared.
            if (current != null && SessionUtil.isLoggedIn()) {
                headerBinding.titleText.setText(String.format("%s %s %s",
                        current.getYear(),
                        current.getCarbrand(),
                        current.getModel()));
                /* vin */
                headerBinding.subtitleText.setText(String.format(ResUtils.getString2(R.string.pdf_vin), current.getVin().toUpperCase()));
            } else {
                headerBinding.titleText.setText("");
                headerBinding.subtitleText.setText("");
            }
        }
    }

    @Override
    public final void onViewRecreated() {
        updateGarageInfo();
        updateSpeedLabel();
    }

    @Override
    public final void onBeforeView() {
        // Uses the header's divider view as the status bar view, which needs headerBinding to be
        // set already.
        statusbar.ImmersionBarHelper.with(this).statusBarView(headerBinding.dividerView).init();
    }

    /* ---------------- VCI状态刷新 ---------------- */
    @Override
    public final void onVciEvent(Vci event) {
        headerBinding.rootLayout.setVisibility(View.VISIBLE);
        headerBinding.backIcon.setImageResource(R.drawable.ic_top_vci);
        // A VciStatus of 0 shows ic_vci_no and any other value ic_vci_ok; the header is made
        // visible and the back icon is replaced with the VCI icon on every event.
        if (JNIConstant.VciStatus == 0) {
            headerBinding.menuIcon.setImageResource(R.drawable.ic_vci_no);
        } else {
            headerBinding.menuIcon.setImageResource(R.drawable.ic_vci_ok);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTitle(RefrehTitle event) {
        updateGarageInfo();
    }

    /* ---------------- 菜单事件 ---------------- */

    private class MeterMenuListener implements ScanActionListener {
        /**
         * Each scan action opens one meter screen through startActivityNoStack: reset opens the
         * acceleration chooser, resume the number meter, stop fuel consumption, start the light
         * meter and pause the dark meter.
         */
        @Override
        public void onScanReset() {
            startActivityNoStack(ProAccChooseActivity.class, false);
        }

        @Override
        public void onScanResume() {
            startActivityNoStack(ProMeterNumberActivity.class, false);
        }

        @Override
        public void onScanStop() {
            startActivityNoStack(ProFuelConsumptionActivity.class, false);
        }

        @Override
        public void onScanStart() {
            startActivityNoStack(ProMeterLightActivity.class, false);
        }

        @Override
        public void onScanPause() {
            startActivityNoStack(ProMeterDarkActivity.class, false);
        }
    }
}
