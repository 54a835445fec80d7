/*
 * Click handler that zooms the owner's line chart out one step, then sets the owner's move-Y value
 * to the Y of the last entry in the first data set.
 */
package com.syvilio.tabscanap.util;

import android.view.View;


public final class DataStreamZoomClickListener implements View.OnClickListener {
    public final DataStreamItem owner;

    public DataStreamZoomClickListener(DataStreamItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // When the chart view's scaleY is exactly 0, the click does nothing: there is no zoom and
        // no move-Y update.
        if (DataStreamItem.getHolder(owner).lineChart.getScaleY() == 0.0F) return;
        DataStreamItem.getHolder(owner).lineChart.zoomOut();
        DataStreamItem.setMoveYValue(owner, DataStreamItem.getLineChartData(owner).getDataSetByIndex(0).getEntryForIndex(DataStreamItem.getLineChartData(owner).getEntryCount() - 1).getY());
    }
}
