// Stand-in for com.github.mikephil.charting.utils.ViewPortHandler (MPAndroidChart 3.x, in the shrunk form the app
// calls it): not served by the registries here.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/** The chart's zoom and pan (matrix a) over its content area (c), held to the x scale limits i..j. */
public class ViewPortHandler {
    public final Matrix a = new Matrix();
    public final RectF c = new RectF();
    public float i = 1f;
    public float j = Float.MAX_VALUE;
    private final float[] values = new float[9];

    /** limitTransAndScale: keeps the matrix within the scale limits and the content, and makes it current. */
    public void k(RectF content, Matrix matrix) {
        matrix.getValues(values);
        float scaleX = Math.min(Math.max(i, values[Matrix.MSCALE_X]), j);
        float maxTrans = content.width() * (scaleX - 1f);
        float transX = Math.min(Math.max(values[Matrix.MTRANS_X], -maxTrans), 0f);
        values[Matrix.MSCALE_X] = scaleX;
        values[Matrix.MTRANS_X] = transX;
        // Y is reset to scale 1 and no pan here; MPAndroidChart's limitTransAndScale limits the y
        // scale and pan as it does x.
        values[Matrix.MSCALE_Y] = 1f;
        values[Matrix.MTRANS_Y] = 0f;
        matrix.setValues(values);
        if (matrix != a) {
            a.set(matrix);
        }
    }

    /** refresh: takes the new zoom and pan (within the limits) and redraws the chart if asked. */
    public Matrix m(Matrix newMatrix, View chart, boolean invalidate) {
        k(c, newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return a;
    }
}
