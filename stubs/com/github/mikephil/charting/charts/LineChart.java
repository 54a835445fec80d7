// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

/** Draws each data set as a line (straight, stepped or smoothed), optionally filled below and with circles. */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    public float getYChartMin() {
        return getAxisLeft().j;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // This stub draws only the lines, fills and circles, never the value numbers, even when a
        // set's j flag is on, unlike MPAndroidChart.
        for (ILineDataSet set : data.i) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Transformer t = c(set.getAxisDependency());
            int count = set.getEntryCount();
            float[] pts = new float[count * 2];
            for (int n = 0; n < count; n++) {
                Entry e = set.getEntryForIndex(n);
                pts[n * 2] = e.c;
                pts[n * 2 + 1] = e.a;
            }
            t.pointValuesToPixel(pts);
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = linePath(pts, line == null ? 1 : line.C, line == null ? 0.2f : line.getCubicIntensity());
            if (line != null && line.B) {
                float fillY = line.I != null ? line.I.getFillLinePosition(set, this) : getAxisLeft().j;
                float[] base = {set.getXMin(), fillY};
                t.pointValuesToPixel(base);
                Path fill = new Path(path);
                fill.lineTo(pts[pts.length - 2], base[1]);
                fill.lineTo(pts[0], base[1]);
                fill.close();
                Drawable drawable = line.y;
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) o.c.left, (int) o.c.top, (int) o.c.right, (int) o.c.bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor());
                    paint.setAlpha(line.getFillAlpha());
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(line == null ? 2f : line.getLineWidth());
            canvas.drawPath(path, paint);
            if (line != null && line.J) {
                paint.setStyle(Paint.Style.FILL);
                for (int n = 0; n < pts.length; n += 2) {
                    // This stub draws each circle with half the circle radius, while
                    // MPAndroidChart draws it with the full radius.
                    canvas.drawCircle(pts[n], pts[n + 1], line.getCircleRadius() / 2, paint);
                }
            }
        }
    }

    private static Path linePath(float[] pts, int mode, float intensity) {
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int n = 2; n < pts.length; n += 2) {
            float px = pts[n - 2];
            float py = pts[n - 1];
            float x = pts[n];
            float y = pts[n + 1];
            if (mode == 2) {
                path.lineTo(x, py);
                path.lineTo(x, y);
            } else if (mode == 3 || mode == 4) {
                // Mode 3 places each control point from the two neighbouring points alone, 2 ×
                // intensity of the x gap away, while MPAndroidChart's cubic mode also slopes
                // through the points beyond them.
                float dx = (x - px) * (mode == 4 ? 0.5f : intensity * 2);
                path.cubicTo(px + dx, py, x - dx, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        return path;
    }
}
