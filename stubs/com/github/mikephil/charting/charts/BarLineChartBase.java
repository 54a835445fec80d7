// Stand-in for com.github.mikephil.charting.charts.BarLineChartBase (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/** A chart with x and y axes: draws the grid, axis lines and labels, and pans and zooms along x. */
@SuppressWarnings("rawtypes")
public abstract class BarLineChartBase<T extends ChartData> extends Chart<T> {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer leftTransformer = new Transformer(o);
    protected final Transformer rightTransformer = new Transformer(o);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean dragEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final OnTouchListener chartTouchListener = this::handleTouch;
    /** Scratch matrix for zoom changes. */
    public final Matrix m0 = new Matrix();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(Utils.c(10f));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (dragEnabled) {
                    // Dragging pans along x only; MPAndroidChart also pans along y while dragging
                    // on y is enabled.
                    Matrix m = new Matrix(o.a);
                    m.postTranslate(-distanceX, 0f);
                    o.m(m, BarLineChartBase.this, true);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapToZoom) {
                    zoom(1.4f, e.getX());
                }
                return true;
            }
        });
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** getTransformer */
    public Transformer c(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    /** moveViewTo: pans so the x value is at the left edge. */
    public void s(float xValue, float yValue) {
        e(MoveViewJob.b(o, xValue, yValue, leftTransformer, this));
    }

    /** moveViewToX(newest x): pans to the end of the data. */
    public void t() {
        if (data != null && data.h() > 0) {
            e(MoveViewJob.b(o, data.c, 0f, leftTransformer, this));
        }
    }

    public void zoomIn() {
        // zoomIn, zoomOut and double tap scale x only, about the content center or the tap;
        // MPAndroidChart scales both axes.
        zoom(1.4f, o.c.centerX());
    }

    public void zoomOut() {
        zoom(0.7f, o.c.centerX());
    }

    public OnTouchListener getOnTouchListener() {
        return chartTouchListener;
    }

    private void zoom(float scale, float focusX) {
        Matrix m = new Matrix(o.a);
        m.postScale(scale, 1f, focusX, 0f);
        o.m(m, this, true);
    }

    private boolean handleTouch(View v, MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        // With pinch zoom off, no scale gesture is handled at all; in MPAndroidChart, pinch zoom
        // off still lets the user scale x and y apart, and on scales both together.
        if (pinchZoom) {
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap selects nothing here; by default MPAndroidChart highlights the tapped entry.
        return handleTouch(this, event) || super.onTouchEvent(event);
    }

    @Override
    protected void calcMinMax() {
        if (data == null || data.h() == 0) {
            return;
        }
        float half = xPadding();
        if (!g.v) {
            g.j = data.d - half + g.u;
        }
        g.i = data.c + half;
        g.k = Math.abs(g.i - g.j);
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            float range = Math.abs(data.a - data.b);
            // Both axes share the same data bounds here, and a flat set of 5s gets range 5;
            // MPAndroidChart bounds each axis by its own data and first moves a flat range to 4
            // and 6.
            if (range == 0) {
                range = Math.abs(data.a) > 0 ? Math.abs(data.a) : 1f;
            }
            if (!axis.v) {
                axis.j = data.b - range * axis.I / 100f;
            }
            axis.i = data.a + range * axis.H / 100f;
            axis.k = Math.abs(axis.i - axis.j);
        }
    }

    /** Extra room on each side of the x range (half a bar for bar charts). */
    protected float xPadding() {
        return 0f;
    }

    /** calculateOffsets: sizes the content area inside the axis labels. */
    public void f() {
        float labelHeight = textPaint.getTextSize() * 1.5f;
        // Offsets always allow seven zeros of label width; MPAndroidChart measures the longest y
        // label.
        float labelWidth = textPaint.measureText("0000000");
        float top = g.a && (g.F == 1 || g.F == 3) ? labelHeight : labelHeight / 2;
        float bottom = g.a && g.F != 1 && g.F != 4 ? labelHeight : labelHeight / 2;
        o.c.set(getPaddingLeft() + (axisLeft.a ? labelWidth : 0f), getPaddingTop() + top, getWidth() - getPaddingRight()
                - (axisRight.a ? labelWidth : 0f), getHeight() - getPaddingBottom() - bottom);
        leftTransformer.prepare(g.j, g.k, axisLeft.j, axisLeft.k);
        rightTransformer.prepare(g.j, g.k, axisRight.j, axisRight.k);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        f();
        if (data == null || data.h() == 0) {
            return;
        }
        drawYAxis(canvas, axisLeft, leftTransformer, true);
        drawYAxis(canvas, axisRight, rightTransformer, false);
        drawXAxis(canvas);
        canvas.save();
        canvas.clipRect(o.c);
        drawData(canvas);
        canvas.restore();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer t, boolean left) {
        if (!axis.a) {
            return;
        }
        textPaint.setColor(axis.e);
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value : axis.labelValues()) {
            float[] pts = {g.j, value};
            t.pointValuesToPixel(pts);
            float y = pts[1];
            if (y < o.c.top - 1 || y > o.c.bottom + 1) {
                continue;
            }
            if (axis.n) {
                gridLine(canvas, axis, o.c.left, y, o.c.right, y);
            }
            canvas.drawText(axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value)
                    : defaultLabel(value), left ? o.c.left - 4 : o.c.right + 4, y + textPaint.getTextSize() / 3,
                    textPaint);
        }
        if (axis.E && axis.j < 0 && axis.i > 0) {
            float[] pts = {g.j, 0f};
            t.pointValuesToPixel(pts);
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(axis.F);
            paint.setStrokeWidth(axis.G);
            canvas.drawLine(o.c.left, pts[1], o.c.right, pts[1], paint);
        }
        if (axis.o) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(axis.y);
            paint.setStrokeWidth(axis.x);
            float x = left ? o.c.left : o.c.right;
            canvas.drawLine(x, o.c.top, x, o.c.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!g.a) {
            return;
        }
        textPaint.setColor(g.e);
        textPaint.setTextAlign(Paint.Align.CENTER);
        boolean bottom = g.F != 1 && g.F != 4;
        float labelY = bottom ? o.c.bottom + textPaint.getTextSize() * 1.2f : o.c.top - 4;
        // X labels are spaced evenly in pixels, each showing the value under it; MPAndroidChart
        // puts them at rounded x values.
        float step = o.c.width() / (g.labelValues().length - 1);
        for (int n = 0; n < g.labelValues().length; n++) {
            float px = o.c.left + step * n;
            float value = visibleXAt(px);
            if (g.n) {
                gridLine(canvas, g, px, o.c.top, px, o.c.bottom);
            }
            String text = g.getValueFormatter() != null ? g.getValueFormatter().getFormattedValue(value)
                    : defaultLabel(value);
            canvas.drawText(text, px, labelY, textPaint);
        }
        if (g.o) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(g.y);
            paint.setStrokeWidth(g.x);
            float y = bottom ? o.c.bottom : o.c.top;
            canvas.drawLine(o.c.left, y, o.c.right, y, paint);
        }
    }

    /** The x value shown at a pixel column, through the current zoom and pan. */
    private float visibleXAt(float px) {
        Matrix inverse = new Matrix();
        o.a.invert(inverse);
        float[] pts = {px, 0f};
        inverse.mapPoints(pts);
        return leftTransformer.xValueAtContent(pts[0]);
    }

    private void gridLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.w);
        paint.setStrokeWidth(axis.x);
        paint.setPathEffect(axis.getGridDashPathEffect());
        Path path = new Path();
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
    }

    private static String defaultLabel(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }

    protected abstract void drawData(Canvas canvas);
}
