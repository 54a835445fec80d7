package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps on the spinner header to headClick, which opens the system picker.
 */
public final class HeadClickListener extends DebouncingOnClickListener {
    
    public final A1DiagListActivity target;

    public HeadClickListener(A1DiagListActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.headClick(view);
    }
}
