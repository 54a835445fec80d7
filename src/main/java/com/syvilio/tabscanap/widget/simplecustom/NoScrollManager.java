/*
 * Linear layout manager, vertical by default, that reports it cannot scroll in either direction,
 * so its RecyclerView does not scroll by drag or fling.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollManager extends LinearLayoutManager {
    public NoScrollManager(Context context) {
        super(context);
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
