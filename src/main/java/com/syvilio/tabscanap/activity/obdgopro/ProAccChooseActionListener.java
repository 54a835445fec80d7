package com.syvilio.tabscanap.activity.obdgopro;

import handler.ActionHandler;

/** Back action of the title bar of ProAccChooseActivity. */
public final class ProAccChooseActionListener implements ActionHandler {
    public final ProAccChooseActivity activity;
    public final int kind;

    public ProAccChooseActionListener(ProAccChooseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handle() {
        activity.onBackPressed();
    }
}
