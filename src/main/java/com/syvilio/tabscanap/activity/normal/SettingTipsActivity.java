/*
 * Same switch pattern for the vehicle info tip: the switch is checked when "main_dialog_tag" is
 * false, which is also the case when nothing is saved. TipsSwitchListener handles toggles.
 */
package com.syvilio.tabscanap.activity.normal;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;

import app.listener.TipsSwitchListener;

/**
 * vehicle info tip switch
 */
public class SettingTipsActivity extends BaseActivity {
    @BindView(R.id.veh_toggle_button)
    SwitchCompat switchCompat;

    @Override
    public final int getLayoutId() {
        return R.layout.act_vehicle_info;
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.tabscan_setting_vehicle_info), false);
        boolean mainDialog = SPUtils.getInstance().getBoolean("main_dialog_tag");
        switchCompat.setChecked(!mainDialog);
        // The listener is attached after the initial setChecked, so loading the saved state does
        // not fire it.
        switchCompat.setOnCheckedChangeListener(new TipsSwitchListener());
    }
}
