/*
 * Vertical linear layout manager that reports no vertical scrolling, so the RecyclerView using it
 * does not scroll its rows itself.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoScrollLinearLayoutManager extends LinearLayoutManager {

    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        // 禁用垂直方向上的滚动
        return false;
    }
}
