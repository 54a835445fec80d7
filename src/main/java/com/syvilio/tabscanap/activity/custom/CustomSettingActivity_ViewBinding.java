/*
 * Attaches a separate debounced click listener to each of the six settings rows; every listener
 * calls CustomSettingActivity.onViewClicked, which tells the rows apart by view id.
 */
package com.syvilio.tabscanap.activity.custom;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.Utils;

public class CustomSettingActivity_ViewBinding implements Unbinder {

  @UiThread
  public CustomSettingActivity_ViewBinding(final CustomSettingActivity t, View view) {
    // No field keeps the rows; they are looked up only to attach listeners, and each id must exist
    // in the bound layout.
    View v1 = Utils.findRequiredView(view, R.id.setting_bt, "method 'onViewClicked'");
    v1.setOnClickListener(new BluetoothClickListener(t));
    View v2 = Utils.findRequiredView(view, R.id.setting_unit, "method 'onViewClicked'");
    v2.setOnClickListener(new UnitClickListener(t));
    View v3 = Utils.findRequiredView(view, R.id.setting_search, "method 'onViewClicked'");
    v3.setOnClickListener(new EngineSearchClickListener(t));
    View v4 = Utils.findRequiredView(view, R.id.setting_about, "method 'onViewClicked'");
    v4.setOnClickListener(new AboutClickListener(t));
    View v5 = Utils.findRequiredView(view, R.id.setting_update, "method 'onViewClicked'");
    v5.setOnClickListener(new UpdateClickListener(t));
    View v6 = Utils.findRequiredView(view, R.id.setting_notify, "method 'onViewClicked'");
    v6.setOnClickListener(new NotifyClickListener(t));
  }

    /**
     * Does nothing, so the listeners stay attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
