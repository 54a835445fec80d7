// Stand-in for com.github.mikephil.charting.utils.Transformer (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps values of one axis pair to pixels inside the content area, then through the zoom and pan. */
public class Transformer {
    private final ViewPortHandler viewPort;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    public void prepare(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange <= 0 ? 1f : xRange;
        this.yMin = yMin;
        this.yRange = yRange <= 0 ? 1f : yRange;
    }

    /** Values (x, y pairs) to pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        RectF r = viewPort.c;
        for (int n = 0; n + 1 < pts.length; n += 2) {
            pts[n] = r.left + (pts[n] - xMin) / xRange * r.width();
            pts[n + 1] = r.bottom - (pts[n + 1] - yMin) / yRange * r.height();
        }
        viewPort.a.mapPoints(pts);
    }

    /** Pixels (x, y pairs) on the unzoomed content to values. */
    public float xValueAtContent(float px) {
        RectF r = viewPort.c;
        return xMin + (px - r.left) / r.width() * xRange;
    }
}
