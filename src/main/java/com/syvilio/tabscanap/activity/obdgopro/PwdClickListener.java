package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import ui.debounce.b_2;

/**
 * Sends reset-button clicks to onFinePwdClick.
 */
public final class PwdClickListener extends b_2 {
    public final ProFindPwdActivity activity;

    public PwdClickListener(ProFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onFinePwdClick();
    }
}
