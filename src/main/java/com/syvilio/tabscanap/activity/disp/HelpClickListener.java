package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import ui.debounce.DebouncedClickListener;

/**
 * Debounced click handler for the help controls: helpClick on the A1 OBD report or the OBD report
 * (readiness help), or the shared click handler of the menu screen.
 */
final public class HelpClickListener extends DebouncedClickListener {
    public final CarDispA1OBDReportActivity activity;
    public final CarDispOBDReportActivity obdActivity;
    public final CarDispMenuActivity menuActivity;

    public HelpClickListener(CarDispA1OBDReportActivity activity) {
        super();
        this.activity = activity;
        this.obdActivity = null;
        this.menuActivity = null;
    }

    public HelpClickListener(CarDispOBDReportActivity activity) {
        super();
        this.activity = null;
        this.obdActivity = activity;
        this.menuActivity = null;
    }

    public HelpClickListener(CarDispMenuActivity carDispMenuActivity) {
        super();
        this.activity = null;
        this.obdActivity = null;
        this.menuActivity = carDispMenuActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        if (activity != null) {
            activity.helpClick();
        } else if (obdActivity != null) {
            obdActivity.helpClick();
        } else {
            menuActivity.onViewClicked(view);
        }
    }
}
