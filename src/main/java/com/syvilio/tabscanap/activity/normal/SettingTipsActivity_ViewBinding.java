/*
 * Binds SettingTipsActivity's switch field to the veh_toggle_button view, cast to SwitchCompat,
 * before onCreateInit reads it.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class SettingTipsActivity_ViewBinding implements Unbinder {
  @UiThread
  public SettingTipsActivity_ViewBinding(SettingTipsActivity activity, View view) {
    activity.switchCompat = ViewFinder.castView(ViewFinder.findView(view, R.id.veh_toggle_button, "field 'switchCompat'"), R.id.veh_toggle_button, "field 'switchCompat'", SwitchCompat.class);
  }

    /**
     * unbind does nothing, so the reference stays set.
     */
    @Override
    public void unbind() {
    }
}
