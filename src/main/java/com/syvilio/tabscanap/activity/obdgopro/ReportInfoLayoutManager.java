/*
 * A vertical linear layout for the report info list that always refuses vertical scrolling, so the
 * list itself never scrolls.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ReportInfoLayoutManager extends LinearLayoutManager {
    public ReportInfoLayoutManager(Context context) {
        super(context);
    }
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
