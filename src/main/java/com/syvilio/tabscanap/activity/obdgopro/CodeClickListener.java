package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import ui.debounce.b_2;

/**
 * Sends code-button clicks to onFineCodeClick.
 */
public final class CodeClickListener extends b_2 {
    public final ProFindPwdActivity activity;

    public CodeClickListener(ProFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onFineCodeClick();
    }
}
