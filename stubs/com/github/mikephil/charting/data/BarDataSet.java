// Stand-in for com.github.mikephil.charting.data.BarDataSet (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bars: shadow colour v (drawn when the chart draws bar shadows), stack size i. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    /** Colour of the bar shadow. */
    public int v = 0x7fbbbbbb;
    /** Values stacked in each bar. */
    public float i = 1;

    public BarDataSet(List<BarEntry> entries) {
        super(entries, "DataSet");
    }
}
