// Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;

/** Draws each entry as a bar from the axis bottom (or zero) up to its value, with an optional shadow. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    @Override
    protected float xPadding() {
        // The x range always grows by half a bar on each side; MPAndroidChart's BarChart does this
        // only after setFitBars(true).
        return data == null ? 0f : data.j / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.j / 2f;
        for (IBarDataSet set : data.i) {
            Transformer t = c(set.getAxisDependency());
            float axisMin = getAxisLeft().j;
            float base = axisMin > 0 ? axisMin : Math.min(0f, getAxisLeft().i);
            for (int n = 0; n < set.getEntryCount(); n++) {
                BarEntry e = set.getEntryForIndex(n);
                float[] rect = {e.c - half, e.a, e.c + half, base};
                t.pointValuesToPixel(rect);
                if (drawBarShadow && set instanceof BarDataSet) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(((BarDataSet) set).v);
                    canvas.drawRect(rect[0], o.c.top, rect[2], o.c.bottom, paint);
                }
                paint.setStyle(Paint.Style.FILL);
                // Each bar takes the set's first color; MPAndroidChart uses the color at the
                // entry's index when a set has several colors.
                paint.setColor(set.getColor());
                canvas.drawRect(rect[0], Math.min(rect[1], rect[3]), rect[2], Math.max(rect[1], rect[3]), paint);
            }
        }
    }
}
