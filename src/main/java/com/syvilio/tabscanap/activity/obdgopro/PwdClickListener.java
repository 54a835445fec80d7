/*
 * Routes debounced clicks on the reset button to ProFindPwdActivity.onFinePwdClick;
 * ProFindPwdActivity_ViewBinding attaches it.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;


public final class PwdClickListener extends ui.debounce.DebouncedClickListener {
    public final ProFindPwdActivity activity;

    public PwdClickListener(ProFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onFinePwdClick();
    }
}
