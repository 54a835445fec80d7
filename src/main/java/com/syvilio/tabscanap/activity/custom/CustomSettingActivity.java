/*
 * Settings menu whose six rows each open their own screen through startActivityClearTop, with one
 * click handler routing on the clicked view's id.
 */
package com.syvilio.tabscanap.activity.custom;

import android.view.View;

import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.activity.normal.SettingAboutActivity;
import com.syvilio.tabscanap.activity.normal.SettingEngineActivity;
import com.syvilio.tabscanap.activity.normal.SettingNotifyActivity;
import com.syvilio.tabscanap.activity.normal.SettingUnitActivity;
import com.syvilio.tabscanap.activity.normal.SettingUpdateActivity;
import com.syvilio.tabscanap.activity.normal.VciActivity;

public class CustomSettingActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.act_a1pro_setting;
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.setting), false);
    }

    /**
     * All six row ids share this handler. The binding attaches one debounced listener per row, and
     * each listener passes the clicked view back here.
     */
    @OnClick({R.id.setting_bt,R.id.setting_unit,R.id.setting_search,
            R.id.setting_about,R.id.setting_update,R.id.setting_notify})
    public void onViewClicked(View view) {

        // Each case starts one activity and breaks, so one click opens one screen; an id outside
        // the six cases does nothing.
        switch (view.getId()){
            case R.id.setting_bt:
                startActivityClearTop(VciActivity.class,false);
                break;
            case R.id.setting_unit:
                startActivityClearTop(SettingUnitActivity.class,false);
                break;
            case R.id.setting_search:
                startActivityClearTop(SettingEngineActivity.class,false);
                break;
            case R.id.setting_about:
                startActivityClearTop(SettingAboutActivity.class,false);
                break;
            case R.id.setting_update:
                startActivityClearTop(SettingUpdateActivity.class,false);
                break;
            case R.id.setting_notify:
                startActivityClearTop(SettingNotifyActivity.class,false);
                break;
        }
    }
}
