/*
 * Routes onDebouncedClick on the get-code button to the register fragment's onGetCodeClick, which
 * validates the name before requesting a code.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class GetCodeClickListener extends DebouncedClickListener {
    public final A1RegisterFragment fragment;

    public GetCodeClickListener(A1RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        fragment.onGetCodeClick();
    }
}
