/*
 * Fill formatter for line charts: the lower edge of the fill is the chart's current y minimum, so
 * the area reaches the bottom of the axis.
 */
package chart;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Fills the area under a line down to the bottom of the chart.
 */
public class BannerViewHolderFactory implements IFillFormatter {

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        // With the y axis running from -10 to 50, the fill stops at -10.
        return dataProvider.getYChartMin();
    }
}
