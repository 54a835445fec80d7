/*
 * Debounced click listener holding an A1AboutActivity. Each click calls onDisclaimersClicked,
 * without the view, to open the disclaimers screen.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class DisclaimersClickListener extends DebouncedClickListener {
    public final A1AboutActivity A1AboutActivity;

    public DisclaimersClickListener(A1AboutActivity A1AboutActivity) {
        this.A1AboutActivity = A1AboutActivity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        A1AboutActivity.onDisclaimersClicked();
    }
}
