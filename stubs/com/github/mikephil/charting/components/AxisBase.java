// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * An axis: its bounds (maximum i, minimum j, range k; v: the minimum is fixed by the app; u: offset of the minimum
 * from the data's), labels (count, formatter, granularity) and lines (grid n in colour w and width x, dashed;
 * axis line o in colour y).
 */
public abstract class AxisBase extends ComponentBase implements options.FormatOptions {
    public float i;
    public float j;
    public float k;
    public boolean v;
    public float u;
    public boolean n = true;
    public boolean o = true;
    public int w = Color.GRAY;
    public float x = 1f;
    public int y = Color.GRAY;
    int labelCount = 6;
    float granularity = 1f;
    boolean granularityEnabled;
    DashPathEffect gridDashPathEffect;
    private ValueFormatter formatter;

    /** setValueFormatter */
    public void i(ValueFormatter f) {
        formatter = f;
    }

    public void setValueFormatter(ValueFormatter f) {
        formatter = f;
    }

    /** setValueFormatter, for the app's axis formatters (the library's IAxisValueFormatter form). */
    public void i(formatter.TimeFormatter f) {
        setValueFormatter(f);
    }

    public void setValueFormatter(formatter.TimeFormatter f) {
        AxisBase axis = this;
        formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return f.format(value, axis);
            }
        };
    }

    public ValueFormatter getValueFormatter() {
        return formatter;
    }

    /** setLabelCount */
    public void h(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    /** enableGridDashedLine */
    public void c(float lineLength, float spaceLength) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, 0f);
    }

    /** setGranularity */
    public void g(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    /** setGranularityEnabled(true) */
    public void a() {
        granularityEnabled = true;
    }

    /** resetAxisMinimum: the minimum follows the data again. */
    public void j() {
        v = false;
    }

    /** Evenly spaced label values between j and i (snapped to the granularity when that is on). */
    public float[] labelValues() {
        int count = labelCount;
        float[] values = new float[count];
        // This stub splits j to i into exactly labelCount evenly spaced values and only raises the
        // step to the granularity, without rounding it, unlike MPAndroidChart, which rounds the
        // interval to a nice step.
        float step = (i - j) / (count - 1);
        if (granularityEnabled && step < granularity) {
            step = granularity;
        }
        for (int n = 0; n < count; n++) {
            values[n] = j + step * n;
        }
        return values;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }
}
