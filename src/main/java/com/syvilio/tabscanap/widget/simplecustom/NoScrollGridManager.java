/*
 * Grid layout manager that turns off scrolling in both directions, so a RecyclerView using it does
 * not scroll its items.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class NoScrollGridManager extends GridLayoutManager {
    public NoScrollGridManager(Context context) {
        // Instances created in code get 4 spans; the XML constructor reads the span count from the
        // attributes.
        super(context, 4);
    }

    public NoScrollGridManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }
    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
