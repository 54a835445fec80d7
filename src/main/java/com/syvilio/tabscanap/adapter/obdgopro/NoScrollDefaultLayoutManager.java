/*
 * Vertical linear layout manager that refuses vertical scrolling, so a RecyclerView using it never
 * scrolls its own rows up or down.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoScrollDefaultLayoutManager extends LinearLayoutManager {
    public NoScrollDefaultLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        //禁止垂直方向滑动
        return false;
    }
}
