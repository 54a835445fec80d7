/*
 * Routes onDebouncedClick on the register link to onToRegisterClicked, which posts a
 * ChangeFragment event with value 1.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class ToRegisterClickListener extends DebouncedClickListener {
    public final A1LoginFragment fragment;

    public ToRegisterClickListener(A1LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        fragment.onToRegisterClicked();
    }
}
