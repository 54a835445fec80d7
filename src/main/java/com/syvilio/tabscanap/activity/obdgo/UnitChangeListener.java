/*
 * Forwards a debounced click on the unit_lay row to the chart activity's unitChange, passing the
 * clicked view through unchanged. ButterKnife's debouncing base drops rapid repeat taps.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UnitChangeListener extends DebouncingOnClickListener {
    
    public final A1DataStreamChartActivity target;

    public UnitChangeListener(A1DataStreamChartActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.unitChange(view);
    }
}
