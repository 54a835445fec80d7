package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class UpdateClickListener extends DebouncedClickListener {
    private final VciUpdateActivity activity;

    public UpdateClickListener(VciUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.onVciUpdateClick(v);
    }
}
