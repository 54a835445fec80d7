/*
 * Routes onDebouncedClick on the forgot-password view to onToForgetClicked, which starts
 * A1FindPwdActivity.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ToForgetClickListener extends DebouncedClickListener {
    public final A1LoginFragment fragment;

    public ToForgetClickListener(A1LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        fragment.onToForgetClicked();
    }
}
