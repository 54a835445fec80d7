// Stand-in for com.github.mikephil.charting.charts.Chart (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A chart view: its data, x axis (g), content area and zoom (o), description and legend. */
@SuppressWarnings("rawtypes")
public abstract class Chart<T extends ChartData> extends View {
    public final XAxis g = new XAxis();
    public final ViewPortHandler o = new ViewPortHandler();
    protected T data;
    protected boolean touchEnabled = true;
    private final Description description = new Description();
    private final Legend legend = new Legend();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        v();
    }

    public XAxis getXAxis() {
        return g;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** notifyDataSetChanged: works the bounds out again and redraws. */
    public void v() {
        if (data != null) {
            data.m();
        }
        calcMinMax();
        invalidate();
    }

    /** fitScreen: undoes all zoom and pan. */
    public void n() {
        o.m(new Matrix(), this, true);
    }

    /** addViewportJob: runs the job once the chart is laid out. */
    public void e(Runnable job) {
        // This stub always posts the job, while MPAndroidChart posts it only once the chart has
        // its size and otherwise queues it until the size is known.
        post(job);
    }

    protected abstract void calcMinMax();
}
