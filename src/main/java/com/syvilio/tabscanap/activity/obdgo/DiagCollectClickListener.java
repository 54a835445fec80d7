/*
 * Debounced click listener holding an A1AnalyzeActivity. Each click is passed with its view to
 * diagCollect, which flips the stored collection setting.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class DiagCollectClickListener extends DebouncedClickListener {
    public final A1AnalyzeActivity A1AnalyzeActivity;

    public DiagCollectClickListener(A1AnalyzeActivity A1AnalyzeActivity) {
        this.A1AnalyzeActivity = A1AnalyzeActivity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        A1AnalyzeActivity.diagCollect(v);
    }
}
