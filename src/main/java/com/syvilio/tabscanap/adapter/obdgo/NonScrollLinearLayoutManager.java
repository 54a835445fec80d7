/*
 * Lays out RecyclerView items in a vertical list while refusing vertical scrolling, so the list
 * does not scroll by itself.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollLinearLayoutManager extends LinearLayoutManager {
    public NonScrollLinearLayoutManager(Context context) {
        super(context);
    }
    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
