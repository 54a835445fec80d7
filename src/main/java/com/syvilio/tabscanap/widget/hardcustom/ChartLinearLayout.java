/*
 * Passes each new size, in pixels, to its listeners after LinearLayout's own handling; the old
 * size is not passed on.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The chart area of the data stream screen; tells its SizeChangeListeners its new width and
 * height whenever its size changes.
 */
public class ChartLinearLayout extends LinearLayout {
    public final ArrayList<SizeChangeListener> sizeListeners = new ArrayList<>();

    public ChartLinearLayout(Context context) {
        super(context);
    }

    public ChartLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Iterates a copy, so a listener may add or remove listeners while being told; the first
        // layout from 0 by 0 also counts as a change.
        for (SizeChangeListener listener : new ArrayList<>(sizeListeners)) {
            listener.onChartSizeChanged(w, h);
        }
    }

    public interface SizeChangeListener {
        void onChartSizeChanged(int width, int height);
    }
}
