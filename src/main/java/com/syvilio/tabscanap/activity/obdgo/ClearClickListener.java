/*
 * Forwards a debounced click on the header_clear view to the chart activity's clearClick, passing
 * the clicked view through unchanged. ButterKnife's debouncing base drops rapid repeat taps.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClearClickListener extends DebouncingOnClickListener {
    
    public final A1DataStreamChartActivity target;

    public ClearClickListener(A1DataStreamChartActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clearClick(view);
    }
}
