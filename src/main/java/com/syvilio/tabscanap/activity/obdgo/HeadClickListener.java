/*
 * Forwards a debounced click to either A1PersonalActivity.opClick or A1DiagListActivity.headClick,
 * depending on which constructor built the listener.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HeadClickListener extends DebouncingOnClickListener {
    
    public final A1DiagListActivity target;
    public final A1PersonalActivity a1PersonalActivity;

    public HeadClickListener(A1DiagListActivity target) {
        this.target = target;
        this.a1PersonalActivity = null;
    }

    public HeadClickListener(A1PersonalActivity target) {
        this.target = null;
        this.a1PersonalActivity = target;
    }

    @Override
    public void doClick(View view) {
        // Each constructor sets exactly one of the two targets, so this null check alone decides
        // which handler runs.
        if (a1PersonalActivity != null) {
            a1PersonalActivity.opClick(view);
            return;
        }
        target.headClick(view);
    }
}
