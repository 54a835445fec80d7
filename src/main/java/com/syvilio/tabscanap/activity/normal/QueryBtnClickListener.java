/*
 * Sends a click on the query_btn view to OilQueryActivity.onQueryBtnClick, through a
 * DebouncedClickListener subclass that holds the activity.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class QueryBtnClickListener extends DebouncedClickListener {
    public final OilQueryActivity activity;

    public QueryBtnClickListener(OilQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        activity.onQueryBtnClick();
    }
}
