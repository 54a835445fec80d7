/*
 * Routes debounced clicks on the code button to ProFindPwdActivity.onFineCodeClick;
 * ProFindPwdActivity_ViewBinding attaches it.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;


public final class CodeClickListener extends ui.debounce.DebouncedClickListener {
    public final ProFindPwdActivity activity;

    public CodeClickListener(ProFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onFineCodeClick();
    }
}
