/*
 * Lays out items in a plain vertical list but reports that it cannot scroll vertically, so the
 * list never scrolls by itself.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CarInfoLayoutManager extends LinearLayoutManager {
    public CarInfoLayoutManager(Context context) {
        super(context);
    }
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
