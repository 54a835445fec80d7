/*
 * Shows one notification switch whose checked state is the inverse of the stored "notify_tag"
 * flag; NotifySwitchListener handles later toggles.
 */
package com.syvilio.tabscanap.activity.normal;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;

import app.listener.NotifySwitchListener;

/**
 * notification switch
 */
public class SettingNotifyActivity extends BaseActivity {
    @BindView(R.id.veh_toggle_button)
    SwitchCompat switchCompat;

    @Override
    public final int getLayoutId() {
        return R.layout.act_notify_setting;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.notify), false);
        // With no saved value getBoolean returns false, so the switch starts checked.
        boolean notify = SPUtils.getInstance().getBoolean("notify_tag");
        switchCompat.setChecked(!notify);

        // The listener is attached after setChecked, so setting the initial state does not trigger
        // it.
        switchCompat.setOnCheckedChangeListener(new NotifySwitchListener());
    }
}
