/*
 * Forwards a debounced click on the change_dash icon to the chart activity's onChangeClicked,
 * passing along the clicked view so the handler can tell the icons apart.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChangeDashListener extends DebouncingOnClickListener {
    
    public final A1DataStreamChartActivity target;

    public ChangeDashListener(A1DataStreamChartActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onChangeClicked(view);
    }
}
