/*
 * Puts one debounced click listener on each of the six settings entries. Every listener holds the
 * activity and forwards the clicked view to onViewClicked, so all routing by id happens there.
 * UpdateClickListener is built with its SettingActivity constructor here, so its VciUpdateActivity
 * branch is not taken.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class SettingActivity_ViewBinding implements Unbinder {
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity activity, View view) {
        ViewFinder.findView(view, R.id.setting_bt, "method 'onViewClicked'").setOnClickListener(new BtClickListener(activity));
        ViewFinder.findView(view, R.id.setting_unit, "method 'onViewClicked'").setOnClickListener(new UnitClickListener(activity));
        ViewFinder.findView(view, R.id.setting_search, "method 'onViewClicked'").setOnClickListener(new SearchClickListener(activity));
        ViewFinder.findView(view, R.id.setting_about, "method 'onViewClicked'").setOnClickListener(new AboutClickListener(activity));
        ViewFinder.findView(view, R.id.setting_update, "method 'onViewClicked'").setOnClickListener(new UpdateClickListener(activity));
        ViewFinder.findView(view, R.id.vehicle_info, "method 'onViewClicked'").setOnClickListener(new VehicleInfoClickListener(activity));
    }

    /**
     * unbind is empty, so the listeners stay attached to their views.
     */
    @Override
    public void unbind() {
    }
}
