/*
 * Linear layout manager set explicitly to vertical, non-reversed order that reports no vertical
 * scrolling, so its RecyclerView never scrolls itself.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoScrollVerticalLayoutManager extends LinearLayoutManager {
    public NoScrollVerticalLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public final boolean canScrollVertically() {
        // 禁止滚动
        return false;
    }
}
