/*
 * Trampoline for external launches: in beforeCreate, if ActivityStack already holds activities it
 * just finishes; otherwise it forwards its own launching intent to ExternalActivity and finishes
 * itself.
 */
package com.syvilio.tabscanap.activity;

import android.content.Intent;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.ActivityStack;

import java.util.AbstractCollection;

public class ExternalEmptyActivity extends BaseActivity {

    @Override
    public final void beforeCreate() {
        AbstractCollection activities = ActivityStack.getInstance().activities;
        // 已有打开的界面时直接退出，否则转到 ExternalActivity
        if (activities != null && activities.size() != 0) {
            finish();
            return;
        }
        showLoadingDialog();
        Intent intent = getIntent();
        // setClass keeps the action and extras, so ExternalActivity reads the same ExtraAction,
        // ServiceCode and credential values.
        intent.setClass(this, ExternalActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreateInit() {
    }

    @Override
    public final void adjustOrientation() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.act_external;
    }
}
