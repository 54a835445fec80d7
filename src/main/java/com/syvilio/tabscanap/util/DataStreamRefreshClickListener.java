package com.syvilio.tabscanap.util;

import android.view.View;

import chart.LineDataSource;

public final class DataStreamRefreshClickListener implements View.OnClickListener {
    public final DataStreamItem owner;

    public DataStreamRefreshClickListener(DataStreamItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // After a refresh, the Y marker follows the last entry of the first data set. This throws
        // if that set is empty.
        DataStreamItem.getHolder(owner).lineChart.refreshChart();
        DataStreamItem.setMoveYValue(owner, ((LineDataSource) DataStreamItem.getLineChartData(owner).getDataSetAt(0)).getEntryAt(DataStreamItem.getLineChartData(owner).getEntryCount() - 1).getValue());
    }
}
