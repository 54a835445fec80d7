/*
 * Attaches a separate listener to each update row, and both route to
 * SettingUpdateActivity.onViewClicked.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class SettingUpdateActivity_ViewBinding implements Unbinder {
    @UiThread
    public SettingUpdateActivity_ViewBinding(SettingUpdateActivity target, View source) {
        View view;
        // Each row gets its own listener object, but onViewClicked tells them apart only by the
        // view id, so each view must keep its own id.
        view = ViewFinder.findRequiredView(source, R.id.rl_vci, "method 'onViewClicked'");
        view.setOnClickListener(new VciClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.rl_apk, "method 'onViewClicked'");
        view.setOnClickListener(new ApkClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
