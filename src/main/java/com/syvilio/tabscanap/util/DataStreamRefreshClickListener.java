/*
 * Click handler that zooms the owner's line chart in one step, then sets the owner's move-Y value
 * to the Y of the last entry in the chart data's first data set.
 */
package com.syvilio.tabscanap.util;

import android.view.View;


public final class DataStreamRefreshClickListener implements View.OnClickListener {
    public final DataStreamItem owner;

    public DataStreamRefreshClickListener(DataStreamItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        DataStreamItem.getHolder(owner).lineChart.zoomIn();
        DataStreamItem.setMoveYValue(owner, DataStreamItem.getLineChartData(owner).getDataSetByIndex(0).getEntryForIndex(DataStreamItem.getLineChartData(owner).getEntryCount() - 1).getY());
    }
}
