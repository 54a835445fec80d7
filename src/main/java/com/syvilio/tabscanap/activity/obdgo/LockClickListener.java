/*
 * Forwards a debounced click on the header_right view to the chart activity's lockClick, passing
 * the clicked view through unchanged. The debouncing base drops rapid repeat taps.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LockClickListener extends DebouncingOnClickListener {
    
    public final A1DataStreamChartActivity target;

    public LockClickListener(A1DataStreamChartActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.lockClick(view);
    }
}
