// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * A line: mode C (1 linear, 2 stepped, 3 cubic, 4 horizontal bezier), circles J, filled B with drawable y or the
 * line colour, down to the level the fill formatter I gives.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /** Drawing mode. */
    public int C = 1;
    /** Whether the area under the line is filled. */
    public boolean B;
    /** Whether a circle is drawn on each entry. */
    public boolean J = true;
    /** Where the fill ends. */
    public IFillFormatter I;
    /** The fill drawable (fillDrawable). */
    public Drawable y;
    private float cubicIntensity = 0.2f;
    private float lineWidth = Utils.c(1f);
    private float circleRadius = Utils.c(8f);
    private int fillAlpha = 85;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public LineDataSet(String label, List<Entry> entries) {
        super(entries, label);
    }

    /** setCubicIntensity with the app's value, 0.2. */
    public void X0() {
        cubicIntensity = 0.2f;
    }

    /** setLineWidth with the app's value, 1.8 dp. */
    public void a1() {
        lineWidth = Utils.c(1.8f);
    }

    /** setCircleRadius with the app's value, 4 dp. */
    public void Z0() {
        circleRadius = Utils.c(4f);
    }

    /** setFillAlpha with the app's value, 100. */
    public void Y0() {
        fillAlpha = 100;
    }

    public float getCubicIntensity() {
        return cubicIntensity;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public Drawable getFillDrawable() {
        return y;
    }

    public void setFillDrawable(Drawable drawable) {
        y = drawable;
    }
}
