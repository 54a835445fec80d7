// Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Bar data; j is the width of a bar in x units. */
public class BarData extends ChartData<IBarDataSet> {
    public float j = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }
}
