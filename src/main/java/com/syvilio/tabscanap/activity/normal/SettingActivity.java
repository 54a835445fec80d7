/*
 * Settings menu that opens one sub-screen for each tapped entry. Clicks arrive through the
 * debounced listeners installed by SettingActivity_ViewBinding, and each of them calls
 * onViewClicked. That method maps the clicked view's id to a target activity class and opens it
 * through startActivityClearTop.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.setting), false);
    }

    /**
     * The six ids here are the same six that SettingActivity_ViewBinding gives listeners to. An id
     * added here also needs a listener there.
     */
    @OnClick({R.id.setting_bt, R.id.setting_unit,
            R.id.setting_search, R.id.setting_about,
            R.id.setting_update, R.id.vehicle_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.vehicle_info:
                startActivityClearTop(SettingTipsActivity.class,false);//车辆信息提示框
                break;
            // Any other view id is ignored and nothing is opened.
            default:
                break;
        }
    }
}
