/*
 * A vertical linear layout manager that reports it cannot scroll vertically, so its RecyclerView
 * does not scroll on its own.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollLayoutManager extends LinearLayoutManager {
    public NonScrollLayoutManager(Context context) {
        super(context);
    }
    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
