/*
 * Settings screen with two rows: one opens the VCI update screen and the other the app update
 * screen. ButterKnife.bind attaches SettingUpdateActivity_ViewBinding, whose listeners call
 * onViewClicked.
 */
package com.syvilio.tabscanap.activity.normal;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;

public class SettingUpdateActivity extends BaseActivity {


    @Override
    public final int getLayoutId() {
        return R.layout.act_setting_update;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.main_update), false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates SettingUpdateActivity_ViewBinding for this activity, and that
        // is what attaches the row listeners.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_vci, R.id.rl_apk})
    public void onViewClicked(View view) {
        // Any id other than the two rows does nothing.
        switch (view.getId()) {
            case R.id.rl_vci:
                startActivityClearTop(VciUpdateActivity.class, false);
                break;
            case R.id.rl_apk:
                startActivityClearTop(AppUpdateActivity.class, false);
                break;
        }
    }
}
