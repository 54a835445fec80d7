// Stand-in for com.github.mikephil.charting.jobs.MoveViewJob (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.jobs;

import android.graphics.Matrix;
import android.view.View;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Pans the chart so the given value is at the left edge of the content. */
public class MoveViewJob implements Runnable {
    private final ViewPortHandler viewPort;
    private final float xValue;
    private final float yValue;
    private final Transformer transformer;
    private final View view;

    private MoveViewJob(ViewPortHandler viewPort, float xValue, float yValue, Transformer transformer, View view) {
        this.viewPort = viewPort;
        this.xValue = xValue;
        this.yValue = yValue;
        this.transformer = transformer;
        this.view = view;
    }

    /** getInstance */
    public static MoveViewJob b(ViewPortHandler viewPort, float xValue, float yValue, Transformer transformer,
            View view) {
        return new MoveViewJob(viewPort, xValue, yValue, transformer, view);
    }

    @Override
    public void run() {
        float[] pts = {xValue, yValue};
        transformer.pointValuesToPixel(pts);
        Matrix m = new Matrix(viewPort.a);
        // Puts the value at the content's left edge and pans x only; MPAndroidChart's MoveViewJob
        // centers the view on the point instead.
        m.postTranslate(viewPort.c.left - pts[0], 0f);
        viewPort.m(m, view, true);
    }
}
